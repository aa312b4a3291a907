/*
 * Binds the item_chat_photo layout: an ImageView for the photo, a border view, a FrameLayout and
 * the root LinearLayout. Both inflate overloads inflate the layout unattached, optionally add it
 * to the parent, and pass it to bind. bind checks each required child by ID in turn and throws on
 * the first that is missing, naming it.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemChatPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatItemPhoto;

  @NonNull
  public final View chatItemPhotoBorder;

  @NonNull
  public final FrameLayout chatItemPhotoFl;

  /**
   * Points at the root LinearLayout, the same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout chatItemPhotoLl;

  private ItemChatPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemPhoto,
      @NonNull View chatItemPhotoBorder, @NonNull FrameLayout chatItemPhotoFl,
      @NonNull LinearLayout chatItemPhotoLl) {
    this.rootView = rootView;
    this.chatItemPhoto = chatItemPhoto;
    this.chatItemPhotoBorder = chatItemPhotoBorder;
    this.chatItemPhotoFl = chatItemPhotoFl;
    this.chatItemPhotoLl = chatItemPhotoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the explicit addView below performs it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block through break skips the constructor; id then holds the last ID
    // tried, for example R.id.chat_item_photo_fl when only the frame is absent.
    missingId: {
      id = R.id.chat_item_photo;
      ImageView chatItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatItemPhoto == null) {
        break missingId;
      }

      id = R.id.chat_item_photo_border;
      View chatItemPhotoBorder = ViewBindings.findChildViewById(rootView, id);
      if (chatItemPhotoBorder == null) {
        break missingId;
      }

      id = R.id.chat_item_photo_fl;
      FrameLayout chatItemPhotoFl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemPhotoFl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout chatItemPhotoLl = (LinearLayout) rootView;

      return new ItemChatPhotoBinding((LinearLayout) rootView, chatItemPhoto, chatItemPhotoBorder,
          chatItemPhotoFl, chatItemPhotoLl);
    }
    // The resource name makes the exception text identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
