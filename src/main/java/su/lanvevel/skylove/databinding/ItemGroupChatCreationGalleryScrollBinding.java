/*
 * Binds the item_group_chat_creation_gallery_scroll layout: a FrameLayout root holding one
 * required ImageView. It looks that view up under the same id name as
 * ItemGreetingCreationGalleryScrollBinding, but inflates its own layout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemGroupChatCreationGalleryScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView profileGalleryCoverScrollItemImage;

  private ItemGroupChatCreationGalleryScrollBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView profileGalleryCoverScrollItemImage) {
    this.rootView = rootView;
    this.profileGalleryCoverScrollItemImage = profileGalleryCoverScrollItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemGroupChatCreationGalleryScrollBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatCreationGalleryScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root, which bind then casts, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_group_chat_creation_gallery_scroll, parent, false);
    // Manual attach, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatCreationGalleryScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break here can only mean the single image lookup failed.
    missingId: {
      id = R.id.profile_gallery_cover_scroll_item_image;
      ImageView profileGalleryCoverScrollItemImage = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryCoverScrollItemImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemGroupChatCreationGalleryScrollBinding((FrameLayout) rootView,
          profileGalleryCoverScrollItemImage);
    }
    // Names the missing id by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
