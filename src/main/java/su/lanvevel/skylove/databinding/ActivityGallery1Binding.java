/*
 * Binds the views of the activity_gallery1 layout to typed fields, so callers can use them without
 * looking each one up. Either inflate method builds the view tree from the layout resource and
 * hands its root to bind. bind finds each required child by ID, treats the root itself as the
 * CoordinatorLayout, and passes everything to the private constructor. Every reference is final
 * and set once, so a binding never changes after it is built. If any ID is missing, bind throws
 * instead of returning a partly filled binding.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.ViewPagerFixed;

/**
 * Holds one reference per view with an ID in the layout; galleryContent and rootView refer to the
 * same root object.
 */
public final class ActivityGallery1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view a caller attaches or sets as
   * content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout badgesContainer;

  @NonNull
  public final FrameLayout blockedBadgeContainer;

  @NonNull
  public final Button btnChangeMainPhoto;

  @NonNull
  public final Button btnSetAsMainPhoto;

  @NonNull
  public final FrameLayout forbiddenBadgeContainer;

  @NonNull
  public final ImageView gallery1BtnLeft;

  @NonNull
  public final ImageView gallery1BtnRight;

  /**
   * Unlike the other fields this is not found by ID: bind fills it by casting the root view, so it
   * equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout galleryContent;

  @NonNull
  public final LinearLayout gallerySelectPhoto;

  @NonNull
  public final ViewPagerFixed galleryViewpager;

  @NonNull
  public final FrameLayout notForAvatarBadgeContainer;

  @NonNull
  public final FrameLayout statusOkBadgeContainer;

  @NonNull
  public final FrameLayout toolbarGallery;

  @NonNull
  public final FrameLayout toolbarGalleryBackgroundLayout;

  @NonNull
  public final ImageView toolbarGalleryBtnLeft;

  @NonNull
  public final ImageView toolbarGalleryBtnRight;

  @NonNull
  public final TextView toolbarGalleryTitle;

  @NonNull
  public final FrameLayout verificationFailedBadgeContainer;

  @NonNull
  public final FrameLayout verifiedBadgeContainer;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityGallery1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout badgesContainer, @NonNull FrameLayout blockedBadgeContainer,
      @NonNull Button btnChangeMainPhoto, @NonNull Button btnSetAsMainPhoto,
      @NonNull FrameLayout forbiddenBadgeContainer, @NonNull ImageView gallery1BtnLeft,
      @NonNull ImageView gallery1BtnRight, @NonNull CoordinatorLayout galleryContent,
      @NonNull LinearLayout gallerySelectPhoto, @NonNull ViewPagerFixed galleryViewpager,
      @NonNull FrameLayout notForAvatarBadgeContainer, @NonNull FrameLayout statusOkBadgeContainer,
      @NonNull FrameLayout toolbarGallery, @NonNull FrameLayout toolbarGalleryBackgroundLayout,
      @NonNull ImageView toolbarGalleryBtnLeft, @NonNull ImageView toolbarGalleryBtnRight,
      @NonNull TextView toolbarGalleryTitle,
      @NonNull FrameLayout verificationFailedBadgeContainer,
      @NonNull FrameLayout verifiedBadgeContainer) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.blockedBadgeContainer = blockedBadgeContainer;
    this.btnChangeMainPhoto = btnChangeMainPhoto;
    this.btnSetAsMainPhoto = btnSetAsMainPhoto;
    this.forbiddenBadgeContainer = forbiddenBadgeContainer;
    this.gallery1BtnLeft = gallery1BtnLeft;
    this.gallery1BtnRight = gallery1BtnRight;
    this.galleryContent = galleryContent;
    this.gallerySelectPhoto = gallerySelectPhoto;
    this.galleryViewpager = galleryViewpager;
    this.notForAvatarBadgeContainer = notForAvatarBadgeContainer;
    this.statusOkBadgeContainer = statusOkBadgeContainer;
    this.toolbarGallery = toolbarGallery;
    this.toolbarGalleryBackgroundLayout = toolbarGalleryBackgroundLayout;
    this.toolbarGalleryBtnLeft = toolbarGalleryBtnLeft;
    this.toolbarGalleryBtnRight = toolbarGalleryBtnRight;
    this.toolbarGalleryTitle = toolbarGalleryTitle;
    this.verificationFailedBadgeContainer = verificationFailedBadgeContainer;
    this.verifiedBadgeContainer = verifiedBadgeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGallery1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGallery1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because with true the inflater would return
    // the parent instead of the layout root, and bind needs the root to cast it to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_gallery1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGallery1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a failed lookup the code after the
    // block can report exactly that ID.
    int id;
    // Labeled block: each failed lookup breaks out and skips the return, landing on the throw
    // below. Lookups run in this fixed order, so if several views are missing, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.badges_container;
      // The result type comes from the variable it is assigned to, so a view that has this ID but
      // a different class fails with a ClassCastException rather than the missing-view message.
      FrameLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.blocked_badge_container;
      FrameLayout blockedBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedBadgeContainer == null) {
        break missingId;
      }

      id = R.id.btn_change_main_photo;
      Button btnChangeMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMainPhoto == null) {
        break missingId;
      }

      id = R.id.btn_set_as_main_photo;
      Button btnSetAsMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAsMainPhoto == null) {
        break missingId;
      }

      id = R.id.forbidden_badge_container;
      FrameLayout forbiddenBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenBadgeContainer == null) {
        break missingId;
      }

      id = R.id.gallery1_btn_left;
      ImageView gallery1BtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (gallery1BtnLeft == null) {
        break missingId;
      }

      id = R.id.gallery1_btn_right;
      ImageView gallery1BtnRight = ViewBindings.findChildViewById(rootView, id);
      if (gallery1BtnRight == null) {
        break missingId;
      }

      // No ID lookup is done for the root; a root that is not a CoordinatorLayout fails here with
      // a ClassCastException.
      CoordinatorLayout galleryContent = (CoordinatorLayout) rootView;

      id = R.id.gallery_select_photo;
      LinearLayout gallerySelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gallerySelectPhoto == null) {
        break missingId;
      }

      id = R.id.gallery_viewpager;
      // The pager's declared type is the project's ViewPagerFixed, so the layout must use that
      // class for this ID, not a plain ViewPager.
      ViewPagerFixed galleryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewpager == null) {
        break missingId;
      }

      id = R.id.not_for_avatar_badge_container;
      FrameLayout notForAvatarBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (notForAvatarBadgeContainer == null) {
        break missingId;
      }

      id = R.id.status_ok_badge_container;
      FrameLayout statusOkBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusOkBadgeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery;
      FrameLayout toolbarGallery = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGallery == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery_background_layout;
      FrameLayout toolbarGalleryBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGalleryBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery_btn_left;
      ImageView toolbarGalleryBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGalleryBtnLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery_btn_right;
      ImageView toolbarGalleryBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGalleryBtnRight == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery_title;
      TextView toolbarGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGalleryTitle == null) {
        break missingId;
      }

      id = R.id.verification_failed_badge_container;
      FrameLayout verificationFailedBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationFailedBadgeContainer == null) {
        break missingId;
      }

      id = R.id.verified_badge_container;
      FrameLayout verifiedBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeContainer == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field, giving the same object that was
      // stored in galleryContent.
      return new ActivityGallery1Binding((CoordinatorLayout) rootView, badgesContainer,
          blockedBadgeContainer, btnChangeMainPhoto, btnSetAsMainPhoto, forbiddenBadgeContainer,
          gallery1BtnLeft, gallery1BtnRight, galleryContent, gallerySelectPhoto, galleryViewpager,
          notForAvatarBadgeContainer, statusOkBadgeContainer, toolbarGallery,
          toolbarGalleryBackgroundLayout, toolbarGalleryBtnLeft, toolbarGalleryBtnRight,
          toolbarGalleryTitle, verificationFailedBadgeContainer, verifiedBadgeContainer);
    }
    // Reached only through a break, with id left at the lookup that failed. getResourceName gives
    // the full "package:type/name" form; for example, a failed R.id.toolbar_gallery reports
    // "su.lanvevel.skylove:id/toolbar_gallery".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException, so no binding ever holds a null in a field marked
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
