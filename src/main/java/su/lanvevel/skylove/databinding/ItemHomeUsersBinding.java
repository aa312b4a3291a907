/*
 * Holds typed references to the views of the item_home_users layout, a ConstraintLayout tree with
 * a name area, distance text, five star images, a like image and several guidelines. inflate
 * builds the tree and passes its root to bind. bind performs twenty-five lookups by id in a fixed
 * order, casts the root and feeds everything to the private constructor. The first missing id
 * aborts bind with a NullPointerException naming it, so a constructed binding never holds a null
 * field. getRoot and the public root field return the same ConstraintLayout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemHomeUsersBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast view here and to the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameContainer;

  @NonNull
  public final ConstraintLayout homeUserItemContainer;

  @NonNull
  public final ConstraintLayout homeUsersDescriptionContainer;

  /**
   * Declared as TextView. A view with this id of any other class makes bind throw
   * ClassCastException at this lookup.
   */
  @NonNull
  public final TextView homeUsersGridDistance;

  @NonNull
  public final FrameLayout homeUsersGridFrame;

  @NonNull
  public final ImageView homeUsersGridImage;

  /**
   * This like-guideline pair is bound like any other child. A layout that drops either guideline
   * makes bind fail, even though no code here reads its position.
   */
  @NonNull
  public final Guideline homeUsersGridLikeHorizontalGuideline;

  @NonNull
  public final Guideline homeUsersGridLikeVerticalGuideline;

  @NonNull
  public final HtmlTextView homeUsersGridName;

  @NonNull
  public final ConstraintLayout homeUsersGridPopularContainer;

  /**
   * The five star images are separate fields, each found by its own id. Missing any single star
   * fails the whole bind.
   */
  @NonNull
  public final ImageView homeUsersGridPopularStar1;

  @NonNull
  public final ImageView homeUsersGridPopularStar2;

  @NonNull
  public final ImageView homeUsersGridPopularStar3;

  @NonNull
  public final ImageView homeUsersGridPopularStar4;

  @NonNull
  public final ImageView homeUsersGridPopularStar5;

  @NonNull
  public final TextView homeUsersGridPopularText;

  /**
   * Plain View type, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View homeUsersGridStatus;

  @NonNull
  public final Guideline homeUsersGridStatusHorizontalGuideline;

  @NonNull
  public final Guideline homeUsersGridStatusVerticalGuideline;

  @NonNull
  public final ImageView homeUsersGridVerification;

  @NonNull
  public final ImageView homeUsersItemLike;

  @NonNull
  public final ConstraintLayout homeUsersNameContainer;

  @NonNull
  public final Space homeUsersVerificationNameSpacing;

  /**
   * Same object as rootView, produced by the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both root guidelines are required children, found after the root cast. A layout lacking them
   * fails bind after the cast has already succeeded.
   */
  @NonNull
  public final Guideline rootVerticalGuidelineBottom;

  @NonNull
  public final Guideline rootVerticalGuidelineTop;

  /**
   * Only bind calls this, after all twenty-five lookups are non-null. References are stored
   * without copying or checks.
   */
  private ItemHomeUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameContainer,
      @NonNull ConstraintLayout homeUserItemContainer,
      @NonNull ConstraintLayout homeUsersDescriptionContainer,
      @NonNull TextView homeUsersGridDistance, @NonNull FrameLayout homeUsersGridFrame,
      @NonNull ImageView homeUsersGridImage,
      @NonNull Guideline homeUsersGridLikeHorizontalGuideline,
      @NonNull Guideline homeUsersGridLikeVerticalGuideline,
      @NonNull HtmlTextView homeUsersGridName,
      @NonNull ConstraintLayout homeUsersGridPopularContainer,
      @NonNull ImageView homeUsersGridPopularStar1, @NonNull ImageView homeUsersGridPopularStar2,
      @NonNull ImageView homeUsersGridPopularStar3, @NonNull ImageView homeUsersGridPopularStar4,
      @NonNull ImageView homeUsersGridPopularStar5, @NonNull TextView homeUsersGridPopularText,
      @NonNull View homeUsersGridStatus,
      @NonNull Guideline homeUsersGridStatusHorizontalGuideline,
      @NonNull Guideline homeUsersGridStatusVerticalGuideline,
      @NonNull ImageView homeUsersGridVerification, @NonNull ImageView homeUsersItemLike,
      @NonNull ConstraintLayout homeUsersNameContainer,
      @NonNull Space homeUsersVerificationNameSpacing, @NonNull ConstraintLayout root,
      @NonNull Guideline rootVerticalGuidelineBottom,
      @NonNull Guideline rootVerticalGuidelineTop) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.homeUserItemContainer = homeUserItemContainer;
    this.homeUsersDescriptionContainer = homeUsersDescriptionContainer;
    this.homeUsersGridDistance = homeUsersGridDistance;
    this.homeUsersGridFrame = homeUsersGridFrame;
    this.homeUsersGridImage = homeUsersGridImage;
    this.homeUsersGridLikeHorizontalGuideline = homeUsersGridLikeHorizontalGuideline;
    this.homeUsersGridLikeVerticalGuideline = homeUsersGridLikeVerticalGuideline;
    this.homeUsersGridName = homeUsersGridName;
    this.homeUsersGridPopularContainer = homeUsersGridPopularContainer;
    this.homeUsersGridPopularStar1 = homeUsersGridPopularStar1;
    this.homeUsersGridPopularStar2 = homeUsersGridPopularStar2;
    this.homeUsersGridPopularStar3 = homeUsersGridPopularStar3;
    this.homeUsersGridPopularStar4 = homeUsersGridPopularStar4;
    this.homeUsersGridPopularStar5 = homeUsersGridPopularStar5;
    this.homeUsersGridPopularText = homeUsersGridPopularText;
    this.homeUsersGridStatus = homeUsersGridStatus;
    this.homeUsersGridStatusHorizontalGuideline = homeUsersGridStatusHorizontalGuideline;
    this.homeUsersGridStatusVerticalGuideline = homeUsersGridStatusVerticalGuideline;
    this.homeUsersGridVerification = homeUsersGridVerification;
    this.homeUsersItemLike = homeUsersItemLike;
    this.homeUsersNameContainer = homeUsersNameContainer;
    this.homeUsersVerificationNameSpacing = homeUsersVerificationNameSpacing;
    this.root = root;
    this.rootVerticalGuidelineBottom = rootVerticalGuidelineBottom;
    this.rootVerticalGuidelineTop = rootVerticalGuidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no container to build LayoutParams
   * from, and the view is returned detached.
   */
  @NonNull
  public static ItemHomeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attachToParent is true, parent must be
    // non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.item_home_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from item_home_users. Its top view must be a ConstraintLayout, and
   * each id must map to a view of the declared type, or a ClassCastException is thrown instead of
   * the NullPointerException.
   */
  @NonNull
  public static ItemHomeUsersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // On a break, id still holds the failing lookup. For example, if home_users_grid_popular_star3
    // is absent, the twelve earlier lookups (frame_container through star2) succeed, the
    // thirteenth breaks, and the message ends in id/home_users_grid_popular_star3.
    missingId: {
      id = R.id.frame_container;
      ConstraintLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.home_user_item_container;
      ConstraintLayout homeUserItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeUserItemContainer == null) {
        break missingId;
      }

      id = R.id.home_users_description_container;
      ConstraintLayout homeUsersDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.home_users_grid_distance;
      TextView homeUsersGridDistance = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridDistance == null) {
        break missingId;
      }

      id = R.id.home_users_grid_frame;
      FrameLayout homeUsersGridFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridFrame == null) {
        break missingId;
      }

      id = R.id.home_users_grid_image;
      ImageView homeUsersGridImage = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridImage == null) {
        break missingId;
      }

      id = R.id.home_users_grid_like_horizontal_guideline;
      Guideline homeUsersGridLikeHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridLikeHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.home_users_grid_like_vertical_guideline;
      Guideline homeUsersGridLikeVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridLikeVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.home_users_grid_name;
      HtmlTextView homeUsersGridName = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridName == null) {
        break missingId;
      }

      id = R.id.home_users_grid_popular_container;
      ConstraintLayout homeUsersGridPopularContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridPopularContainer == null) {
        break missingId;
      }

      // Stars are checked in order 1 to 5, so with several missing, the lowest-numbered one is
      // reported.
      id = R.id.home_users_grid_popular_star1;
      ImageView homeUsersGridPopularStar1 = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridPopularStar1 == null) {
        break missingId;
      }

      id = R.id.home_users_grid_popular_star2;
      ImageView homeUsersGridPopularStar2 = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridPopularStar2 == null) {
        break missingId;
      }

      id = R.id.home_users_grid_popular_star3;
      ImageView homeUsersGridPopularStar3 = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridPopularStar3 == null) {
        break missingId;
      }

      id = R.id.home_users_grid_popular_star4;
      ImageView homeUsersGridPopularStar4 = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridPopularStar4 == null) {
        break missingId;
      }

      id = R.id.home_users_grid_popular_star5;
      ImageView homeUsersGridPopularStar5 = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridPopularStar5 == null) {
        break missingId;
      }

      id = R.id.home_users_grid_popular_text;
      TextView homeUsersGridPopularText = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridPopularText == null) {
        break missingId;
      }

      // Found after the popular text. If both this view and an earlier child are missing, only the
      // earlier one is named.
      id = R.id.home_users_grid_status;
      View homeUsersGridStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridStatus == null) {
        break missingId;
      }

      id = R.id.home_users_grid_status_horizontal_guideline;
      Guideline homeUsersGridStatusHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridStatusHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.home_users_grid_status_vertical_guideline;
      Guideline homeUsersGridStatusVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridStatusVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.home_users_grid_verification;
      ImageView homeUsersGridVerification = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersGridVerification == null) {
        break missingId;
      }

      id = R.id.home_users_item_like;
      ImageView homeUsersItemLike = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersItemLike == null) {
        break missingId;
      }

      id = R.id.home_users_name_container;
      ConstraintLayout homeUsersNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersNameContainer == null) {
        break missingId;
      }

      id = R.id.home_users_verification_name_spacing;
      Space homeUsersVerificationNameSpacing = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersVerificationNameSpacing == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root of the wrong type throws ClassCastException
      // here, before the two root guidelines are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Still looked up under rootView with the same null check. The preceding cast does not
      // change how the search runs.
      id = R.id.root_vertical_guideline_bottom;
      Guideline rootVerticalGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (rootVerticalGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.root_vertical_guideline_top;
      Guideline rootVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (rootVerticalGuidelineTop == null) {
        break missingId;
      }

      // The same cast root goes in both as rootView and as root, which keeps getRoot and the root
      // field identical.
      return new ItemHomeUsersBinding((ConstraintLayout) rootView, frameContainer,
          homeUserItemContainer, homeUsersDescriptionContainer, homeUsersGridDistance,
          homeUsersGridFrame, homeUsersGridImage, homeUsersGridLikeHorizontalGuideline,
          homeUsersGridLikeVerticalGuideline, homeUsersGridName, homeUsersGridPopularContainer,
          homeUsersGridPopularStar1, homeUsersGridPopularStar2, homeUsersGridPopularStar3,
          homeUsersGridPopularStar4, homeUsersGridPopularStar5, homeUsersGridPopularText,
          homeUsersGridStatus, homeUsersGridStatusHorizontalGuideline,
          homeUsersGridStatusVerticalGuideline, homeUsersGridVerification, homeUsersItemLike,
          homeUsersNameContainer, homeUsersVerificationNameSpacing, root, rootVerticalGuidelineBottom,
          rootVerticalGuidelineTop);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message. Later
    // missing views are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
