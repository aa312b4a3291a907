/*
 * Wraps the profile screen's layout in an object whose typed fields point at its views, so callers
 * use those fields instead of searching the view tree. Both inflate methods create the tree from
 * R.layout.activity_profile and pass its root to bind. bind looks up each child by id, stops at
 * the first required view that is absent, and otherwise passes every result to the private
 * constructor. A binding therefore exists only when all 29 required views were found; the points
 * click area and rating stars two to five are looked up without a check and may be null. getRoot
 * returns the RelativeLayout at the top of the tree.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, so a binding
 * always describes the single view tree it was built from.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast to RelativeLayout in bind; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeSocialRecyclerBtn;

  @NonNull
  public final FrameLayout mainPhotoBorder;

  @NonNull
  public final FrameLayout mainPhotoBorderContainer;

  @NonNull
  public final ImageView profileBtnAdd;

  @NonNull
  public final ImageView profileBtnPhoto;

  @NonNull
  public final LinearLayout profileBtnVip;

  @NonNull
  public final ImageView profileCover;

  @NonNull
  public final RecyclerView profileGallery;

  @NonNull
  public final LinearLayout profileGalleryTopGradient;

  @NonNull
  public final LinearLayout profileSelectPhoto;

  @NonNull
  public final VideoView profileVideoAvatar;

  @NonNull
  public final FrameLayout profileVideoAvatarContainer;

  @NonNull
  public final ImageView profileVipImage;

  @NonNull
  public final TextView profileVipText;

  @NonNull
  public final RecyclerView socialRecyclerGallery;

  @NonNull
  public final LinearLayout socialRecyclerGalleryContainer;

  @NonNull
  public final Space tabsApproximation;

  @NonNull
  public final ConstraintLayout tabsApproximationContainer;

  @NonNull
  public final TextView tabsProfileBalls;

  @NonNull
  public final ImageView tabsProfileBallsImage;

  @NonNull
  public final TextView tabsProfileLikeAmount;

  @NonNull
  public final ImageView tabsProfileLikeIcon;

  @NonNull
  public final LinearLayout tabsProfileLikesContainer;

  /**
   * Nullable because bind fetches it without a null check. It is null when the inflated layout has
   * no view with this id, so callers must test it before use.
   */
  @Nullable
  public final FrameLayout tabsProfilePointsClickArea;

  @NonNull
  public final ConstraintLayout tabsProfilePointsContainer;

  @NonNull
  public final TextView tabsProfileRating;

  @NonNull
  public final LinearLayout tabsProfileRatingContainer;

  /**
   * Unlike stars two to five, this star is required: bind fails when it is absent.
   */
  @NonNull
  public final ImageView tabsProfileRatingStar1;

  /**
   * Stars two to five are fetched like the points click area, without a check, so any of them may
   * be null independently of the others.
   */
  @Nullable
  public final ImageView tabsProfileRatingStar2;

  @Nullable
  public final ImageView tabsProfileRatingStar3;

  @Nullable
  public final ImageView tabsProfileRatingStar4;

  @Nullable
  public final ImageView tabsProfileRatingStar5;

  @NonNull
  public final LinearLayout tabsProfileRatingStarContainer;

  @NonNull
  public final AppCompatToggleButton toggleSound;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeSocialRecyclerBtn, @NonNull FrameLayout mainPhotoBorder,
      @NonNull FrameLayout mainPhotoBorderContainer, @NonNull ImageView profileBtnAdd,
      @NonNull ImageView profileBtnPhoto, @NonNull LinearLayout profileBtnVip,
      @NonNull ImageView profileCover, @NonNull RecyclerView profileGallery,
      @NonNull LinearLayout profileGalleryTopGradient, @NonNull LinearLayout profileSelectPhoto,
      @NonNull VideoView profileVideoAvatar, @NonNull FrameLayout profileVideoAvatarContainer,
      @NonNull ImageView profileVipImage, @NonNull TextView profileVipText,
      @NonNull RecyclerView socialRecyclerGallery,
      @NonNull LinearLayout socialRecyclerGalleryContainer, @NonNull Space tabsApproximation,
      @NonNull ConstraintLayout tabsApproximationContainer, @NonNull TextView tabsProfileBalls,
      @NonNull ImageView tabsProfileBallsImage, @NonNull TextView tabsProfileLikeAmount,
      @NonNull ImageView tabsProfileLikeIcon, @NonNull LinearLayout tabsProfileLikesContainer,
      @Nullable FrameLayout tabsProfilePointsClickArea,
      @NonNull ConstraintLayout tabsProfilePointsContainer, @NonNull TextView tabsProfileRating,
      @NonNull LinearLayout tabsProfileRatingContainer, @NonNull ImageView tabsProfileRatingStar1,
      @Nullable ImageView tabsProfileRatingStar2, @Nullable ImageView tabsProfileRatingStar3,
      @Nullable ImageView tabsProfileRatingStar4, @Nullable ImageView tabsProfileRatingStar5,
      @NonNull LinearLayout tabsProfileRatingStarContainer,
      @NonNull AppCompatToggleButton toggleSound) {
    this.rootView = rootView;
    this.closeSocialRecyclerBtn = closeSocialRecyclerBtn;
    this.mainPhotoBorder = mainPhotoBorder;
    this.mainPhotoBorderContainer = mainPhotoBorderContainer;
    this.profileBtnAdd = profileBtnAdd;
    this.profileBtnPhoto = profileBtnPhoto;
    this.profileBtnVip = profileBtnVip;
    this.profileCover = profileCover;
    this.profileGallery = profileGallery;
    this.profileGalleryTopGradient = profileGalleryTopGradient;
    this.profileSelectPhoto = profileSelectPhoto;
    this.profileVideoAvatar = profileVideoAvatar;
    this.profileVideoAvatarContainer = profileVideoAvatarContainer;
    this.profileVipImage = profileVipImage;
    this.profileVipText = profileVipText;
    this.socialRecyclerGallery = socialRecyclerGallery;
    this.socialRecyclerGalleryContainer = socialRecyclerGalleryContainer;
    this.tabsApproximation = tabsApproximation;
    this.tabsApproximationContainer = tabsApproximationContainer;
    this.tabsProfileBalls = tabsProfileBalls;
    this.tabsProfileBallsImage = tabsProfileBallsImage;
    this.tabsProfileLikeAmount = tabsProfileLikeAmount;
    this.tabsProfileLikeIcon = tabsProfileLikeIcon;
    this.tabsProfileLikesContainer = tabsProfileLikesContainer;
    this.tabsProfilePointsClickArea = tabsProfilePointsClickArea;
    this.tabsProfilePointsContainer = tabsProfilePointsContainer;
    this.tabsProfileRating = tabsProfileRating;
    this.tabsProfileRatingContainer = tabsProfileRatingContainer;
    this.tabsProfileRatingStar1 = tabsProfileRatingStar1;
    this.tabsProfileRatingStar2 = tabsProfileRatingStar2;
    this.tabsProfileRatingStar3 = tabsProfileRatingStar3;
    this.tabsProfileRatingStar4 = tabsProfileRatingStar4;
    this.tabsProfileRatingStar5 = tabsProfileRatingStar5;
    this.tabsProfileRatingStarContainer = tabsProfileRatingStarContainer;
    this.toggleSound = toggleSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, so this view contains every field's view.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from, and the root
    // element's layout_ attributes are not applied until something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root. With true it would return
    // the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to a binding goes through bind, so inflated layouts get the same required-view
    // checks as views that callers pass in themselves.
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found under rootView; otherwise it throws.
   * The lookups run in field order, and the constructor call at the end receives all of them,
   * optional ones included.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names that view.
    int id;
    // Because the checks run in a fixed order, that order decides which id the error names. If
    // both profile_cover and toggle_sound are missing, the block exits at profile_cover and that
    // is the only name reported.
    missingId: {
      id = R.id.close_social_recycler_btn;
      // findChildViewById returns a generic type, so assigning it to Button inserts a cast. A view
      // that has this id but a different class throws ClassCastException here rather than giving
      // null.
      Button closeSocialRecyclerBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeSocialRecyclerBtn == null) {
        break missingId;
      }

      id = R.id.main_photo_border;
      FrameLayout mainPhotoBorder = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoBorder == null) {
        break missingId;
      }

      id = R.id.main_photo_border_container;
      FrameLayout mainPhotoBorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoBorderContainer == null) {
        break missingId;
      }

      id = R.id.profile_btn_add;
      ImageView profileBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnAdd == null) {
        break missingId;
      }

      id = R.id.profile_btn_photo;
      ImageView profileBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnPhoto == null) {
        break missingId;
      }

      id = R.id.profile_btn_vip;
      LinearLayout profileBtnVip = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnVip == null) {
        break missingId;
      }

      id = R.id.profile_cover;
      ImageView profileCover = ViewBindings.findChildViewById(rootView, id);
      if (profileCover == null) {
        break missingId;
      }

      id = R.id.profile_gallery;
      RecyclerView profileGallery = ViewBindings.findChildViewById(rootView, id);
      if (profileGallery == null) {
        break missingId;
      }

      // Each required lookup sets id before searching, so that after a break, id holds the id of
      // the lookup that failed.
      id = R.id.profile_gallery_top_gradient;
      LinearLayout profileGalleryTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryTopGradient == null) {
        break missingId;
      }

      id = R.id.profile_select_photo;
      LinearLayout profileSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectPhoto == null) {
        break missingId;
      }

      id = R.id.profile_video_avatar;
      VideoView profileVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileVideoAvatar == null) {
        break missingId;
      }

      id = R.id.profile_video_avatar_container;
      FrameLayout profileVideoAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileVideoAvatarContainer == null) {
        break missingId;
      }

      id = R.id.profile_vip_image;
      ImageView profileVipImage = ViewBindings.findChildViewById(rootView, id);
      if (profileVipImage == null) {
        break missingId;
      }

      id = R.id.profile_vip_text;
      TextView profileVipText = ViewBindings.findChildViewById(rootView, id);
      if (profileVipText == null) {
        break missingId;
      }

      id = R.id.social_recycler_gallery;
      RecyclerView socialRecyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (socialRecyclerGallery == null) {
        break missingId;
      }

      id = R.id.social_recycler_gallery_container;
      LinearLayout socialRecyclerGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialRecyclerGalleryContainer == null) {
        break missingId;
      }

      id = R.id.tabs_approximation;
      Space tabsApproximation = ViewBindings.findChildViewById(rootView, id);
      if (tabsApproximation == null) {
        break missingId;
      }

      id = R.id.tabs_approximation_container;
      ConstraintLayout tabsApproximationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsApproximationContainer == null) {
        break missingId;
      }

      id = R.id.tabs_profile_balls;
      TextView tabsProfileBalls = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileBalls == null) {
        break missingId;
      }

      id = R.id.tabs_profile_balls_image;
      ImageView tabsProfileBallsImage = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileBallsImage == null) {
        break missingId;
      }

      id = R.id.tabs_profile_like_amount;
      TextView tabsProfileLikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileLikeAmount == null) {
        break missingId;
      }

      id = R.id.tabs_profile_like_icon;
      ImageView tabsProfileLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileLikeIcon == null) {
        break missingId;
      }

      id = R.id.tabs_profile_likes_container;
      LinearLayout tabsProfileLikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileLikesContainer == null) {
        break missingId;
      }

      // Optional view, may be null.
      FrameLayout tabsProfilePointsClickArea = ViewBindings.findChildViewById(rootView,
          R.id.tabs_profile_points_click_area);

      // The optional lookup above leaves id unchanged, since a miss there never breaks. id holds
      // tabs_profile_likes_container until it is overwritten here.
      id = R.id.tabs_profile_points_container;
      ConstraintLayout tabsProfilePointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfilePointsContainer == null) {
        break missingId;
      }

      id = R.id.tabs_profile_rating;
      TextView tabsProfileRating = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileRating == null) {
        break missingId;
      }

      id = R.id.tabs_profile_rating_container;
      LinearLayout tabsProfileRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileRatingContainer == null) {
        break missingId;
      }

      // The last required lookup before the optional stars. A missing first star fails the bind
      // even when the other four are present.
      id = R.id.tabs_profile_rating_star1;
      ImageView tabsProfileRatingStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileRatingStar1 == null) {
        break missingId;
      }

      // Optional views, may be null.
      ImageView tabsProfileRatingStar2 = ViewBindings.findChildViewById(rootView,
          R.id.tabs_profile_rating_star2);
      // As with star two, a null result is kept and stored, and no break can happen here.
      ImageView tabsProfileRatingStar3 = ViewBindings.findChildViewById(rootView,
          R.id.tabs_profile_rating_star3);
      ImageView tabsProfileRatingStar4 = ViewBindings.findChildViewById(rootView,
          R.id.tabs_profile_rating_star4);
      ImageView tabsProfileRatingStar5 = ViewBindings.findChildViewById(rootView,
          R.id.tabs_profile_rating_star5);

      // id is set again because the four optional star lookups did not touch it. Without this
      // line, a miss here would report tabs_profile_rating_star1.
      id = R.id.tabs_profile_rating_star_container;
      LinearLayout tabsProfileRatingStarContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileRatingStarContainer == null) {
        break missingId;
      }

      // The last required check; reaching the return below means none of the 29 required lookups
      // broke out of the block.
      id = R.id.toggle_sound;
      AppCompatToggleButton toggleSound = ViewBindings.findChildViewById(rootView, id);
      if (toggleSound == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a missing child is reported first. A root that is
      // not a RelativeLayout then throws ClassCastException instead of the missing-view error.
      return new ActivityProfileBinding((RelativeLayout) rootView, closeSocialRecyclerBtn,
          mainPhotoBorder, mainPhotoBorderContainer, profileBtnAdd, profileBtnPhoto, profileBtnVip,
          profileCover, profileGallery, profileGalleryTopGradient, profileSelectPhoto,
          profileVideoAvatar, profileVideoAvatarContainer, profileVipImage, profileVipText,
          socialRecyclerGallery, socialRecyclerGalleryContainer, tabsApproximation,
          tabsApproximationContainer, tabsProfileBalls, tabsProfileBallsImage, tabsProfileLikeAmount,
          tabsProfileLikeIcon, tabsProfileLikesContainer, tabsProfilePointsClickArea,
          tabsProfilePointsContainer, tabsProfileRating, tabsProfileRatingContainer,
          tabsProfileRatingStar1, tabsProfileRatingStar2, tabsProfileRatingStar3,
          tabsProfileRatingStar4, tabsProfileRatingStar5, tabsProfileRatingStarContainer,
          toggleSound);
    }
    // Reached only by a break, so id is the failed lookup. getResourceName turns the integer into
    // a readable name in the package:type/entry form, which makes the message point at the layout
    // id to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same exception a caller would get from using a null
    // field. Only one missing view is ever reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
