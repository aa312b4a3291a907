/*
 * Binds the views of the toolbar_avatar_crop layout, an AppBarLayout holding a Toolbar with a
 * title TextView and left and right ImageButtons. Callers either inflate the layout through
 * inflate, which then calls bind, or call bind on an existing tree. bind requires all four
 * children, checks them in order and throws, naming the first one it cannot find, so a returned
 * binding never has a null field.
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

public final class ToolbarAvatarCropBinding implements ViewBinding {
  /**
   * Root AppBarLayout returned by getRoot; unlike the other fields it is not found by id but taken
   * from the view passed to bind.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar avatarCropToolbar;

  @NonNull
  public final ImageButton avatarCropToolbarBtnLeft;

  @NonNull
  public final ImageButton avatarCropToolbarBtnRight;

  @NonNull
  public final TextView avatarCropToolbarTitle;

  /**
   * Called only from bind, with the four children already checked for null.
   */
  private ToolbarAvatarCropBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar avatarCropToolbar, @NonNull ImageButton avatarCropToolbarBtnLeft,
      @NonNull ImageButton avatarCropToolbarBtnRight, @NonNull TextView avatarCropToolbarTitle) {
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
  public static ToolbarAvatarCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAvatarCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the AppBarLayout itself; with true the inflater
    // would return the parent, and the cast in bind could then fail.
    View root = inflater.inflate(R.layout.toolbar_avatar_crop, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAvatarCropBinding bind(@NonNull View rootView) {
    int id;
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
      TextView avatarCropToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarCropToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppBarLayout, and it runs only
      // after all four lookups have succeeded.
      return new ToolbarAvatarCropBinding((AppBarLayout) rootView, avatarCropToolbar,
          avatarCropToolbarBtnLeft, avatarCropToolbarBtnRight, avatarCropToolbarTitle);
    }
    // getResourceName gives the full name of the id held in id, which is the last one assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
