/*
 * Holds typed references to the views of the item_gallery2 layout: a FrameLayout root holding a
 * zoomable PhotoView image, a VideoView, a sound toggle, and a like button with a like icon and
 * count. The inflate methods end in bind. bind looks up each of eight required children in a fixed
 * order and builds the binding only if all are found. Otherwise it throws, naming the first
 * missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemGallery2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * PhotoView from the uk.co.senab.photoview library is an ImageView subclass that adds
   * pinch-to-zoom and pan gestures.
   */
  @NonNull
  public final PhotoView gallery2ItemImage;

  @NonNull
  public final ImageView galleryItem2BtnLike;

  @NonNull
  public final TextView galleryItem2LikeAmount;

  @NonNull
  public final ImageView galleryItem2LikeIcon;

  @NonNull
  public final LinearLayout galleryItem2LikesContainer;

  @NonNull
  public final FrameLayout galleryItem2UiContainer;

  /**
   * Both the PhotoView and this VideoView must exist in the layout for bind to succeed.
   */
  @NonNull
  public final VideoView profileVideoAvatar;

  /**
   * An AppCompatToggleButton keeps a checked state; its type must match exactly for the lookup's
   * cast to pass.
   */
  @NonNull
  public final AppCompatToggleButton toggleSound;

  private ItemGallery2Binding(@NonNull FrameLayout rootView, @NonNull PhotoView gallery2ItemImage,
      @NonNull ImageView galleryItem2BtnLike, @NonNull TextView galleryItem2LikeAmount,
      @NonNull ImageView galleryItem2LikeIcon, @NonNull LinearLayout galleryItem2LikesContainer,
      @NonNull FrameLayout galleryItem2UiContainer, @NonNull VideoView profileVideoAvatar,
      @NonNull AppCompatToggleButton toggleSound) {
    this.rootView = rootView;
    this.gallery2ItemImage = gallery2ItemImage;
    this.galleryItem2BtnLike = galleryItem2BtnLike;
    this.galleryItem2LikeAmount = galleryItem2LikeAmount;
    this.galleryItem2LikeIcon = galleryItem2LikeIcon;
    this.galleryItem2LikesContainer = galleryItem2LikesContainer;
    this.galleryItem2UiContainer = galleryItem2UiContainer;
    this.profileVideoAvatar = profileVideoAvatar;
    this.toggleSound = toggleSound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGallery2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGallery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_gallery2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGallery2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id holding the failed id; the
    // statements after the block use it to build the message. Because the order is fixed, the
    // first missing id in this order is the one reported.
    missingId: {
      id = R.id.gallery2_item_image;
      // findChildViewById searches below the root only. Its result is cast to PhotoView on
      // assignment, so a plain ImageView with this id throws ClassCastException rather than being
      // reported as missing.
      PhotoView gallery2ItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gallery2ItemImage == null) {
        break missingId;
      }

      id = R.id.gallery_item2_btn_like;
      ImageView galleryItem2BtnLike = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem2BtnLike == null) {
        break missingId;
      }

      id = R.id.gallery_item2_like_amount;
      TextView galleryItem2LikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem2LikeAmount == null) {
        break missingId;
      }

      id = R.id.gallery_item2_like_icon;
      ImageView galleryItem2LikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem2LikeIcon == null) {
        break missingId;
      }

      // The like container, icon, count and button are four separately required ids; whether they
      // nest inside one another is not checked.
      id = R.id.gallery_item2_likes_container;
      LinearLayout galleryItem2LikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem2LikesContainer == null) {
        break missingId;
      }

      id = R.id.gallery_item2_ui_container;
      FrameLayout galleryItem2UiContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem2UiContainer == null) {
        break missingId;
      }

      id = R.id.profile_video_avatar;
      VideoView profileVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileVideoAvatar == null) {
        break missingId;
      }

      id = R.id.toggle_sound;
      AppCompatToggleButton toggleSound = ViewBindings.findChildViewById(rootView, id);
      if (toggleSound == null) {
        break missingId;
      }

      // The root has no separate field here and is cast only in this call. If it is not a
      // FrameLayout, ClassCastException comes after all eight lookups have passed.
      return new ItemGallery2Binding((FrameLayout) rootView, gallery2ItemImage, galleryItem2BtnLike,
          galleryItem2LikeAmount, galleryItem2LikeIcon, galleryItem2LikesContainer,
          galleryItem2UiContainer, profileVideoAvatar, toggleSound);
    }
    // Reached only through a break. The id is turned into its full name for the message, e.g.
    // su.lanvevel.skylove:id/toggle_sound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
