/*
 * Wraps one inflated item_gallery layout and holds typed references to its root and fifteen of its
 * views, so callers read fields instead of looking views up by id. Both inflate overloads end in
 * bind, which resolves every required view once, in a fixed order, and either builds the instance
 * or throws naming the id it could not find. The root is stored privately and returned by getRoot,
 * and mainContainer points at that same root object rather than at a child. All fields are final,
 * so a binding stays tied to the view tree it was built from.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemGalleryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgesContainer;

  @NonNull
  public final FrameLayout blockedBadgeContainer;

  @NonNull
  public final FrameLayout forbiddenBadgeContainer;

  @NonNull
  public final ImageView galleryItemImage;

  @NonNull
  public final FrameLayout galleryItemRippleOverlay;

  @NonNull
  public final TextView galleryLikeAmount;

  @NonNull
  public final ImageView galleryLikeIcon;

  @NonNull
  public final FrameLayout galleryLikesContainer;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout mainPhotoBorder;

  @NonNull
  public final FrameLayout notForAvatarBadgeContainer;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final FrameLayout statusOkBadgeContainer;

  @NonNull
  public final FrameLayout verificationFailedBadgeContainer;

  @NonNull
  public final FrameLayout verifiedBadgeContainer;

  /**
   * Only bind calls this constructor, after each looked-up argument has passed its null check;
   * most parameters share the FrameLayout type, so a swapped argument in bind would still compile
   * and must be avoided by keeping both lists in the same order.
   */
  private ItemGalleryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badgesContainer,
      @NonNull FrameLayout blockedBadgeContainer, @NonNull FrameLayout forbiddenBadgeContainer,
      @NonNull ImageView galleryItemImage, @NonNull FrameLayout galleryItemRippleOverlay,
      @NonNull TextView galleryLikeAmount, @NonNull ImageView galleryLikeIcon,
      @NonNull FrameLayout galleryLikesContainer, @NonNull FrameLayout mainContainer,
      @NonNull FrameLayout mainPhotoBorder, @NonNull FrameLayout notForAvatarBadgeContainer,
      @NonNull AppCompatImageButton playButton, @NonNull FrameLayout statusOkBadgeContainer,
      @NonNull FrameLayout verificationFailedBadgeContainer,
      @NonNull FrameLayout verifiedBadgeContainer) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.blockedBadgeContainer = blockedBadgeContainer;
    this.forbiddenBadgeContainer = forbiddenBadgeContainer;
    this.galleryItemImage = galleryItemImage;
    this.galleryItemRippleOverlay = galleryItemRippleOverlay;
    this.galleryLikeAmount = galleryLikeAmount;
    this.galleryLikeIcon = galleryLikeIcon;
    this.galleryLikesContainer = galleryLikesContainer;
    this.mainContainer = mainContainer;
    this.mainPhotoBorder = mainPhotoBorder;
    this.notForAvatarBadgeContainer = notForAvatarBadgeContainer;
    this.playButton = playButton;
    this.statusOkBadgeContainer = statusOkBadgeContainer;
    this.verificationFailedBadgeContainer = verificationFailedBadgeContainer;
    this.verifiedBadgeContainer = verifiedBadgeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere and the caller
   * decides where it goes.
   */
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for that container type, but
    // false keeps inflate from attaching; attaching separately below means inflate returns this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing view, the new
      // root is already inside parent.
      parent.addView(root);
    }
    // Binding runs against the inflated root, not the parent, so the lookups cover only this
    // item's own views.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; the root must be a FrameLayout and must contain
   * every listed id, or this throws.
   */
  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup. For example, if gallery_item_image is absent, the first
    // three lookups succeed, id becomes R.id.gallery_item_image, and that name ends up in the
    // exception.
    missingId: {
      id = R.id.badges_container;
      FrameLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.blocked_badge_container;
      FrameLayout blockedBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedBadgeContainer == null) {
        break missingId;
      }

      id = R.id.forbidden_badge_container;
      FrameLayout forbiddenBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenBadgeContainer == null) {
        break missingId;
      }

      id = R.id.gallery_item_image;
      ImageView galleryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemImage == null) {
        break missingId;
      }

      id = R.id.gallery_item_ripple_overlay;
      FrameLayout galleryItemRippleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemRippleOverlay == null) {
        break missingId;
      }

      id = R.id.gallery_like_amount;
      TextView galleryLikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (galleryLikeAmount == null) {
        break missingId;
      }

      id = R.id.gallery_like_icon;
      ImageView galleryLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryLikeIcon == null) {
        break missingId;
      }

      id = R.id.gallery_likes_container;
      FrameLayout galleryLikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryLikesContainer == null) {
        break missingId;
      }

      // Taken straight from the argument rather than looked up, so no null check is needed; the
      // cast throws ClassCastException if the root is not a FrameLayout, and the remaining lookups
      // then never run.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.main_photo_border;
      FrameLayout mainPhotoBorder = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoBorder == null) {
        break missingId;
      }

      id = R.id.not_for_avatar_badge_container;
      FrameLayout notForAvatarBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (notForAvatarBadgeContainer == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.status_ok_badge_container;
      FrameLayout statusOkBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusOkBadgeContainer == null) {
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

      // Reached only when all fourteen lookups returned a view; the root is cast again here, which
      // cannot fail once the earlier cast has passed.
      return new ItemGalleryBinding((FrameLayout) rootView, badgesContainer, blockedBadgeContainer,
          forbiddenBadgeContainer, galleryItemImage, galleryItemRippleOverlay, galleryLikeAmount,
          galleryLikeIcon, galleryLikesContainer, mainContainer, mainPhotoBorder,
          notForAvatarBadgeContainer, playButton, statusOkBadgeContainer,
          verificationFailedBadgeContainer, verifiedBadgeContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
