/*
 * Binds the views of the item_profile_galery_video layout to typed fields, so callers reach the
 * video TextureView, the sound toggle, the like counter with its icon and containers, and the zoom
 * indicator container without repeated lookups. inflate creates the view tree and hands it to
 * bind. bind resolves each child by id in a fixed order and either builds the immutable holder or
 * throws, naming the first id it could not find. Every field refers into the one tree whose top is
 * returned by getRoot.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemProfileGaleryVideoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ConstraintLayout only after all
   * children are found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileGalleryCoverScrollItemLikeAmount;

  @NonNull
  public final ImageView profileGalleryCoverScrollItemLikeIcon;

  @NonNull
  public final FrameLayout profileGalleryCoverScrollItemLikesContainer;

  @NonNull
  public final View profileGalleryCoverScrollItemLikesContainerEmpty;

  @NonNull
  public final FrameLayout profileGalleryCoverScrollItemZoomIndicatorContainer;

  @NonNull
  public final AppCompatToggleButton toggleSound;

  @NonNull
  public final TextureView videoTexture;

  /**
   * Private so that instances come only from bind, which has already checked that every child
   * reference is non-null.
   */
  private ItemProfileGaleryVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileGalleryCoverScrollItemLikeAmount,
      @NonNull ImageView profileGalleryCoverScrollItemLikeIcon,
      @NonNull FrameLayout profileGalleryCoverScrollItemLikesContainer,
      @NonNull View profileGalleryCoverScrollItemLikesContainerEmpty,
      @NonNull FrameLayout profileGalleryCoverScrollItemZoomIndicatorContainer,
      @NonNull AppCompatToggleButton toggleSound, @NonNull TextureView videoTexture) {
    this.rootView = rootView;
    this.profileGalleryCoverScrollItemLikeAmount = profileGalleryCoverScrollItemLikeAmount;
    this.profileGalleryCoverScrollItemLikeIcon = profileGalleryCoverScrollItemLikeIcon;
    this.profileGalleryCoverScrollItemLikesContainer = profileGalleryCoverScrollItemLikesContainer;
    this.profileGalleryCoverScrollItemLikesContainerEmpty = profileGalleryCoverScrollItemLikesContainerEmpty;
    this.profileGalleryCoverScrollItemZoomIndicatorContainer = profileGalleryCoverScrollItemZoomIndicatorContainer;
    this.toggleSound = toggleSound;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout params for
   * the root.
   */
  @NonNull
  public static ItemProfileGaleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGaleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent is used only to build layout params, and
    // attaching is done by addView when asked. A null parent with attachToParent true reaches
    // addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_galery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate. Lookups run in
   * field order and stop at the first miss.
   */
  @NonNull
  public static ItemProfileGaleryVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.profile_gallery_cover_scroll_item_like_amount;
      TextView profileGalleryCoverScrollItemLikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryCoverScrollItemLikeAmount == null) {
        break missingId;
      }

      id = R.id.profile_gallery_cover_scroll_item_like_icon;
      ImageView profileGalleryCoverScrollItemLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryCoverScrollItemLikeIcon == null) {
        break missingId;
      }

      id = R.id.profile_gallery_cover_scroll_item_likes_container;
      FrameLayout profileGalleryCoverScrollItemLikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryCoverScrollItemLikesContainer == null) {
        break missingId;
      }

      id = R.id.profile_gallery_cover_scroll_item_likes_container_empty;
      View profileGalleryCoverScrollItemLikesContainerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryCoverScrollItemLikesContainerEmpty == null) {
        break missingId;
      }

      id = R.id.profile_gallery_cover_scroll_item_zoom_indicator_container;
      FrameLayout profileGalleryCoverScrollItemZoomIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryCoverScrollItemZoomIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.toggle_sound;
      AppCompatToggleButton toggleSound = ViewBindings.findChildViewById(rootView, id);
      if (toggleSound == null) {
        break missingId;
      }

      // If only video_texture is absent, the six earlier lookups succeed, id is left at
      // R.id.video_texture, and the message names it. A miss earlier ends the sequence there, so
      // later views are never checked.
      id = R.id.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      // The cast comes after all seven children are found, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new ItemProfileGaleryVideoBinding((ConstraintLayout) rootView,
          profileGalleryCoverScrollItemLikeAmount, profileGalleryCoverScrollItemLikeIcon,
          profileGalleryCoverScrollItemLikesContainer,
          profileGalleryCoverScrollItemLikesContainerEmpty,
          profileGalleryCoverScrollItemZoomIndicatorContainer, toggleSound, videoTexture);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "su.lanvevel.skylove:id/toggle_sound" instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates straight out of inflate as well, so neither entry
    // point needs a try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
