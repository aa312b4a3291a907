/*
 * Binds the toolbar_create_privetstvie layout. It uses the same four ids as the group chat toolbar
 * binding: settings_toolbar, its title and its left and right image buttons, under an AppBarLayout
 * root. Callers get an instance from inflate or bind; inflate always ends in bind. bind checks
 * each id in turn and throws a NullPointerException for the first one absent.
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

public final class ToolbarCreatePrivetstvieBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final ImageButton settingsToolbarBtnLeft;

  @NonNull
  public final ImageButton settingsToolbarBtnRight;

  @NonNull
  public final TextView settingsToolbarTitle;

  /**
   * Only bind constructs this, after every view it passes has been found.
   */
  private ToolbarCreatePrivetstvieBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar settingsToolbar, @NonNull ImageButton settingsToolbarBtnLeft,
      @NonNull ImageButton settingsToolbarBtnRight, @NonNull TextView settingsToolbarTitle) {
    this.rootView = rootView;
    this.settingsToolbar = settingsToolbar;
    this.settingsToolbarBtnLeft = settingsToolbarBtnLeft;
    this.settingsToolbarBtnRight = settingsToolbarBtnRight;
    this.settingsToolbarTitle = settingsToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCreatePrivetstvieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCreatePrivetstvieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_create_privetstvie, parent, false);
    // attachToParent true needs a non-null parent; because the inflater was told not to attach,
    // this addView is the only place the view joins its parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCreatePrivetstvieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run toolbar, left button, right button, title; the first null ends the block with
      // id still set to that view's id.
      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_btn_left;
      ImageButton settingsToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_btn_right;
      ImageButton settingsToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_title;
      TextView settingsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarTitle == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast throws ClassCastException unless the layout's root
      // is an AppBarLayout.
      return new ToolbarCreatePrivetstvieBinding((AppBarLayout) rootView, settingsToolbar,
          settingsToolbarBtnLeft, settingsToolbarBtnRight, settingsToolbarTitle);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
