/*
 * Holds typed references to the four required views of the toolbar_create_event_avatar_crop
 * layout, whose root is an AppBarLayout. The inflate overloads build the tree and pass its root to
 * bind. bind checks each view in field order and throws on the first one that is missing, so a
 * returned binding never has a null field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ToolbarCreateEventAvatarCropBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar avatarCropToolbar;

  @NonNull
  public final ImageButton avatarCropToolbarBtnLeft;

  @NonNull
  public final ImageButton avatarCropToolbarBtnRight;

  /**
   * Typed as HtmlTextView, so bind's assignment throws ClassCastException if the view under this
   * id is of a class outside that type.
   */
  @NonNull
  public final HtmlTextView avatarCropToolbarTitle;

  private ToolbarCreateEventAvatarCropBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar avatarCropToolbar, @NonNull ImageButton avatarCropToolbarBtnLeft,
      @NonNull ImageButton avatarCropToolbarBtnRight,
      @NonNull HtmlTextView avatarCropToolbarTitle) {
    this.rootView = rootView;
    this.avatarCropToolbar = avatarCropToolbar;
    this.avatarCropToolbarBtnLeft = avatarCropToolbarBtnLeft;
    this.avatarCropToolbarBtnRight = avatarCropToolbarBtnRight;
    this.avatarCropToolbarTitle = avatarCropToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCreateEventAvatarCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCreateEventAvatarCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params for the root. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.toolbar_create_event_avatar_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCreateEventAvatarCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check sets id before its lookup, so a break leaves id on the first missing view. With
    // avatar_crop_toolbar present and avatar_crop_toolbar_btn_left absent, the error names
    // avatar_crop_toolbar_btn_left and the last two views are never looked up.
    missingId: {
      id = R.id.avatar_crop_toolbar;
      Toolbar avatarCropToolbar = ViewBindings.findChildViewById(rootView, id);
      if (avatarCropToolbar == null) {
        break missingId;
      }

      id = R.id.avatar_crop_toolbar_btn_left;
      ImageButton avatarCropToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarCropToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.avatar_crop_toolbar_btn_right;
      ImageButton avatarCropToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarCropToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.avatar_crop_toolbar_title;
      HtmlTextView avatarCropToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarCropToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to AppBarLayout. A root of another type throws ClassCastException here,
      // even after all four lookups have succeeded.
      return new ToolbarCreateEventAvatarCropBinding((AppBarLayout) rootView, avatarCropToolbar,
          avatarCropToolbarBtnLeft, avatarCropToolbarBtnRight, avatarCropToolbarTitle);
    }
    // Reached only through a break. The failing id is turned into its package:type/entry resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
