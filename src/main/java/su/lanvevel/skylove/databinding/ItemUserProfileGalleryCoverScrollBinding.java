/*
 * Holds the views of the item_user_profile_gallery_cover_scroll layout, whose root is a
 * FrameLayout. Its descendants include a zoomable image, a like count with its icon and container,
 * a plain placeholder view and a zoom indicator container. inflate builds the tree from the layout
 * and hands it to bind. bind resolves six ids in a fixed order and either returns a holder with
 * all six non-null or throws on the first id it cannot find. Nothing is cached between calls: each
 * bind searches the tree again and returns a separate holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.zoom.ZoomImageView;

import su.lanvevel.skylove.R;

public final class ItemUserProfileGalleryCoverScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomImageView profileGalleryCoverScrollItemImage;

  @NonNull
  public final TextView profileGalleryCoverScrollItemLikeAmount;

  @NonNull
  public final ImageView profileGalleryCoverScrollItemLikeIcon;

  @NonNull
  public final FrameLayout profileGalleryCoverScrollItemLikesContainer;

  /**
   * This field is typed as a plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View profileGalleryCoverScrollItemLikesContainerEmpty;

  @NonNull
  public final FrameLayout profileGalleryCoverScrollItemZoomIndicatorContainer;

  private ItemUserProfileGalleryCoverScrollBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomImageView profileGalleryCoverScrollItemImage,
      @NonNull TextView profileGalleryCoverScrollItemLikeAmount,
      @NonNull ImageView profileGalleryCoverScrollItemLikeIcon,
      @NonNull FrameLayout profileGalleryCoverScrollItemLikesContainer,
      @NonNull View profileGalleryCoverScrollItemLikesContainerEmpty,
      @NonNull FrameLayout profileGalleryCoverScrollItemZoomIndicatorContainer) {
    this.rootView = rootView;
    this.profileGalleryCoverScrollItemImage = profileGalleryCoverScrollItemImage;
    this.profileGalleryCoverScrollItemLikeAmount = profileGalleryCoverScrollItemLikeAmount;
    this.profileGalleryCoverScrollItemLikeIcon = profileGalleryCoverScrollItemLikeIcon;
    this.profileGalleryCoverScrollItemLikesContainer = profileGalleryCoverScrollItemLikesContainer;
    this.profileGalleryCoverScrollItemLikesContainerEmpty = profileGalleryCoverScrollItemLikesContainerEmpty;
    this.profileGalleryCoverScrollItemZoomIndicatorContainer = profileGalleryCoverScrollItemZoomIndicatorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileGalleryCoverScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied as layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileGalleryCoverScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The branch below does the attaching and
    // dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_profile_gallery_cover_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileGalleryCoverScrollBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if only the like icon is absent, the image and like amount are found and id ends up
    // as R.id.profile_gallery_cover_scroll_item_like_icon.
    missingId: {
      id = R.id.profile_gallery_cover_scroll_item_image;
      ZoomImageView profileGalleryCoverScrollItemImage = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryCoverScrollItemImage == null) {
        break missingId;
      }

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

      // The root is cast only after all six lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new ItemUserProfileGalleryCoverScrollBinding((FrameLayout) rootView,
          profileGalleryCoverScrollItemImage, profileGalleryCoverScrollItemLikeAmount,
          profileGalleryCoverScrollItemLikeIcon, profileGalleryCoverScrollItemLikesContainer,
          profileGalleryCoverScrollItemLikesContainerEmpty,
          profileGalleryCoverScrollItemZoomIndicatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view by its resource name rather than its raw int, for
    // example a name ending in id/profile_gallery_cover_scroll_item_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
