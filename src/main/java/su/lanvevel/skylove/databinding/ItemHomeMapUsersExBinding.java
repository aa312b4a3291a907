/*
 * Binds the item_home_map_users_ex layout, whose root is a LinearLayout, to five typed child
 * views. inflate builds the tree and calls bind. bind looks the children up in order and either
 * constructs the binding or throws a NullPointerException naming the first absent id. Unlike the
 * ConstraintLayout item bindings beside it, this class has no public root field, so the root is
 * reachable only through getRoot.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemHomeMapUsersExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeMapUserFrame;

  @NonNull
  public final ImageView homeMapUserImage;

  @NonNull
  public final TextView homeMapUserName;

  /**
   * Declared as AppCompatImageView. If the view with this id is not one, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView homeMapUserVerification;

  /**
   * Plain View type, so any view class with this id is accepted.
   */
  @NonNull
  public final View homeMapUsersGridStatus;

  /**
   * Reached only from bind, which has already checked each argument for null.
   */
  private ItemHomeMapUsersExBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeMapUserFrame, @NonNull ImageView homeMapUserImage,
      @NonNull TextView homeMapUserName, @NonNull AppCompatImageView homeMapUserVerification,
      @NonNull View homeMapUsersGridStatus) {
    this.rootView = rootView;
    this.homeMapUserFrame = homeMapUserFrame;
    this.homeMapUserImage = homeMapUserImage;
    this.homeMapUserName = homeMapUserName;
    this.homeMapUserVerification = homeMapUserVerification;
    this.homeMapUsersGridStatus = homeMapUsersGridStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMapUsersExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMapUsersExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes LayoutParams. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_map_users_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMapUsersExBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // A break leaves id holding the failed lookup. For example, a missing home_map_user_name lets
    // the frame and image lookups pass, and the thrown message ends in id/home_map_user_name.
    missingId: {
      id = R.id.home_map_user_frame;
      FrameLayout homeMapUserFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUserFrame == null) {
        break missingId;
      }

      id = R.id.home_map_user_image;
      ImageView homeMapUserImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUserImage == null) {
        break missingId;
      }

      id = R.id.home_map_user_name;
      TextView homeMapUserName = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUserName == null) {
        break missingId;
      }

      id = R.id.home_map_user_verification;
      AppCompatImageView homeMapUserVerification = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUserVerification == null) {
        break missingId;
      }

      id = R.id.home_map_users_grid_status;
      View homeMapUsersGridStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUsersGridStatus == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the bound root is a different view
      // type.
      return new ItemHomeMapUsersExBinding((LinearLayout) rootView, homeMapUserFrame,
          homeMapUserImage, homeMapUserName, homeMapUserVerification, homeMapUsersGridStatus);
    }
    // The numeric id becomes a package:type/entry name. Only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
