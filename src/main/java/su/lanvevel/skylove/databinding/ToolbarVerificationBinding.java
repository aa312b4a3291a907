/*
 * Binds the verification toolbar layout, an AppBarLayout root, to typed fields for its title text,
 * toolbar and two image buttons. The title id is verification_toolbar_title, while the toolbar and
 * buttons use vip_toolbar ids. The inflate overloads build the hierarchy from
 * R.layout.toolbar_verification and hand it to bind. bind resolves all four children or throws, so
 * a binding never holds null views.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;

public final class ToolbarVerificationBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Found first by bind, so a layout missing both the title and the toolbar reports the title.
   */
  @NonNull
  public final TextView verificationToolbarTitle;

  @NonNull
  public final Toolbar vipToolbar;

  @NonNull
  public final ImageButton vipToolbarBtnLeft;

  @NonNull
  public final ImageButton vipToolbarBtnRight;

  private ToolbarVerificationBinding(@NonNull AppBarLayout rootView,
      @NonNull TextView verificationToolbarTitle, @NonNull Toolbar vipToolbar,
      @NonNull ImageButton vipToolbarBtnLeft, @NonNull ImageButton vipToolbarBtnRight) {
    this.rootView = rootView;
    this.verificationToolbarTitle = verificationToolbarTitle;
    this.vipToolbar = vipToolbar;
    this.vipToolbarBtnLeft = vipToolbarBtnLeft;
    this.vipToolbarBtnRight = vipToolbarBtnRight;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy with no parent layout params; attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach. The view is added below only on request, and that path
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order here is title, toolbar, left button, right button, which is not the order the fields
    // are declared in. That order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.verification_toolbar_title;
      TextView verificationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vip_toolbar;
      Toolbar vipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vipToolbar == null) {
        break missingId;
      }

      id = R.id.vip_toolbar_btn_left;
      ImageButton vipToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (vipToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.vip_toolbar_btn_right;
      ImageButton vipToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (vipToolbarBtnRight == null) {
        break missingId;
      }

      // Casting the root happens last, after all four children exist, and fails for any root that
      // is not an AppBarLayout.
      return new ToolbarVerificationBinding((AppBarLayout) rootView, verificationToolbarTitle,
          vipToolbar, vipToolbarBtnLeft, vipToolbarBtnRight);
    }
    // id holds the first id whose lookup failed; getResourceName turns it into the full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
