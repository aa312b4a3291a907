/*
 * Holds typed references to the views of the item_home_map_users layout, so callers can reach them
 * without looking them up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves eleven child views by id in a fixed order, then hands them and the root,
 * cast to ConstraintLayout, to the private constructor. If any child is absent, bind throws a
 * NullPointerException that names that id, so a binding object exists only when every field is
 * filled. The root is exposed two ways, through getRoot and through the public root field, and
 * both refer to the same object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemHomeMapUsersBinding implements ViewBinding {
  /**
   * Returned by getRoot to meet the ViewBinding contract. It is the same object as the public root
   * field, because bind passes the one cast view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameContainer;

  @NonNull
  public final FrameLayout homeMapUserFrame;

  @NonNull
  public final ImageView homeMapUserImage;

  @NonNull
  public final HtmlTextView homeMapUserName;

  @NonNull
  public final ConstraintLayout homeMapUserNameContainer;

  @NonNull
  public final ConstraintLayout homeMapUserNameContainerL;

  @NonNull
  public final ImageView homeMapUserVerification;

  @NonNull
  public final Space homeMapUserVerificationNameSpacing;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View homeMapUsersGridStatus;

  @NonNull
  public final Guideline homeMapUsersGridStatusHorizontalGuideline;

  @NonNull
  public final Guideline homeMapUsersGridStatusVerticalGuideline;

  /**
   * Refers to the same ConstraintLayout as rootView. Either one can be used.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The constructor
   * stores the references as given and checks nothing.
   */
  private ItemHomeMapUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameContainer, @NonNull FrameLayout homeMapUserFrame,
      @NonNull ImageView homeMapUserImage, @NonNull HtmlTextView homeMapUserName,
      @NonNull ConstraintLayout homeMapUserNameContainer,
      @NonNull ConstraintLayout homeMapUserNameContainerL,
      @NonNull ImageView homeMapUserVerification,
      @NonNull Space homeMapUserVerificationNameSpacing, @NonNull View homeMapUsersGridStatus,
      @NonNull Guideline homeMapUsersGridStatusHorizontalGuideline,
      @NonNull Guideline homeMapUsersGridStatusVerticalGuideline,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.homeMapUserFrame = homeMapUserFrame;
    this.homeMapUserImage = homeMapUserImage;
    this.homeMapUserName = homeMapUserName;
    this.homeMapUserNameContainer = homeMapUserNameContainer;
    this.homeMapUserNameContainerL = homeMapUserNameContainerL;
    this.homeMapUserVerification = homeMapUserVerification;
    this.homeMapUserVerificationNameSpacing = homeMapUserVerificationNameSpacing;
    this.homeMapUsersGridStatus = homeMapUsersGridStatus;
    this.homeMapUsersGridStatusHorizontalGuideline = homeMapUsersGridStatusHorizontalGuideline;
    this.homeMapUsersGridStatusVerticalGuideline = homeMapUsersGridStatusVerticalGuideline;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMapUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the
    // root's layout_ attributes, and the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMapUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies LayoutParams. Attaching is left to
    // addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_map_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated layout root, not the parent, so the root cast inside bind applies to
    // this layout's own top view.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast near the end throws ClassCastException. Each
   * id must also resolve to a view of the field's declared type, or the generic assignment throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public static ItemHomeMapUsersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the id that
    // failed. For example, if home_map_user_image is absent, the frame_container and
    // home_map_user_frame lookups succeed, the third lookup breaks, and the message ends in
    // id/home_map_user_image.
    missingId: {
      id = R.id.frame_container;
      ConstraintLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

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
      HtmlTextView homeMapUserName = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUserName == null) {
        break missingId;
      }

      id = R.id.home_map_user_name_container;
      ConstraintLayout homeMapUserNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUserNameContainer == null) {
        break missingId;
      }

      id = R.id.home_map_user_name_container_l;
      ConstraintLayout homeMapUserNameContainerL = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUserNameContainerL == null) {
        break missingId;
      }

      id = R.id.home_map_user_verification;
      ImageView homeMapUserVerification = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUserVerification == null) {
        break missingId;
      }

      id = R.id.home_map_user_verification_name_spacing;
      Space homeMapUserVerificationNameSpacing = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUserVerificationNameSpacing == null) {
        break missingId;
      }

      id = R.id.home_map_users_grid_status;
      View homeMapUsersGridStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUsersGridStatus == null) {
        break missingId;
      }

      id = R.id.home_map_users_grid_status_horizontal_guideline;
      Guideline homeMapUsersGridStatusHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUsersGridStatusHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.home_map_users_grid_status_vertical_guideline;
      Guideline homeMapUsersGridStatusVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeMapUsersGridStatusVerticalGuideline == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups have succeeded, so a missing child is reported
      // before a root of the wrong type is.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemHomeMapUsersBinding((ConstraintLayout) rootView, frameContainer,
          homeMapUserFrame, homeMapUserImage, homeMapUserName, homeMapUserNameContainer,
          homeMapUserNameContainerL, homeMapUserVerification, homeMapUserVerificationNameSpacing,
          homeMapUsersGridStatus, homeMapUsersGridStatusHorizontalGuideline,
          homeMapUsersGridStatusVerticalGuideline, root);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. Only
    // the first missing view is named, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every caller gets either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
