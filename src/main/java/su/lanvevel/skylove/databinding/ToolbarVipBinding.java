/*
 * Binds the VIP toolbar layout, an AppBarLayout root, to typed fields. It exposes the toolbar, two
 * image buttons, three HtmlTextView titles and the LinearLayout holding them. Callers inflate
 * R.layout.toolbar_vip through an inflate overload or bind an existing root, and both paths check
 * all seven children in bind before building the instance. The titles and their container are
 * separate fields, so code can reach each title directly without walking the container's children.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ToolbarVipBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar vipToolbar;

  @NonNull
  public final ImageButton vipToolbarBtnLeft;

  @NonNull
  public final ImageButton vipToolbarBtnRight;

  /**
   * This field and the two after it must each be an HtmlTextView in the layout. bind casts them by
   * assignment, and a different view class there throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView vipToolbarTitle1;

  @NonNull
  public final HtmlTextView vipToolbarTitle2;

  @NonNull
  public final HtmlTextView vipToolbarTitle3;

  /**
   * Found last of the seven, so it is reported only when every other view is present.
   */
  @NonNull
  public final LinearLayout vipToolbarTitleContainer;

  private ToolbarVipBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar vipToolbar,
      @NonNull ImageButton vipToolbarBtnLeft, @NonNull ImageButton vipToolbarBtnRight,
      @NonNull HtmlTextView vipToolbarTitle1, @NonNull HtmlTextView vipToolbarTitle2,
      @NonNull HtmlTextView vipToolbarTitle3, @NonNull LinearLayout vipToolbarTitleContainer) {
    this.rootView = rootView;
    this.vipToolbar = vipToolbar;
    this.vipToolbarBtnLeft = vipToolbarBtnLeft;
    this.vipToolbarBtnRight = vipToolbarBtnRight;
    this.vipToolbarTitle1 = vipToolbarTitle1;
    this.vipToolbarTitle2 = vipToolbarTitle2;
    this.vipToolbarTitle3 = vipToolbarTitle3;
    this.vipToolbarTitleContainer = vipToolbarTitleContainer;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; the root's layout params stay unset until it is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params here. Attaching follows as a separate step, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.toolbar_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in order and leave the block at the first miss. For example, if title3 is
    // absent, the toolbar, both buttons, title1 and title2 are found and then discarded, and the
    // exception names R.id.vip_toolbar_title3.
    missingId: {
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

      id = R.id.vip_toolbar_title1;
      HtmlTextView vipToolbarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vipToolbarTitle1 == null) {
        break missingId;
      }

      id = R.id.vip_toolbar_title2;
      HtmlTextView vipToolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vipToolbarTitle2 == null) {
        break missingId;
      }

      id = R.id.vip_toolbar_title3;
      HtmlTextView vipToolbarTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vipToolbarTitle3 == null) {
        break missingId;
      }

      id = R.id.vip_toolbar_title_container;
      LinearLayout vipToolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipToolbarTitleContainer == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The root must also be an AppBarLayout, or the
      // cast throws.
      return new ToolbarVipBinding((AppBarLayout) rootView, vipToolbar, vipToolbarBtnLeft,
          vipToolbarBtnRight, vipToolbarTitle1, vipToolbarTitle2, vipToolbarTitle3,
          vipToolbarTitleContainer);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
