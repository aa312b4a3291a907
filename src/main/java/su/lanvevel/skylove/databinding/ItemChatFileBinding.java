/*
 * Gives typed access to the views of the item_chat_file layout: a border view, a frame, a
 * thumbnail and the root. inflate builds the tree and passes it to bind, which finds each child by
 * ID and returns the binding, or throws naming the first ID it could not find.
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

public final class ItemChatFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatItemVideoBorder;

  @NonNull
  public final FrameLayout chatItemVideoFl;

  /**
   * Same object as getRoot: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout chatItemVideoLl;

  @NonNull
  public final ImageView chatItemVideoThumb;

  private ItemChatFileBinding(@NonNull LinearLayout rootView, @NonNull View chatItemVideoBorder,
      @NonNull FrameLayout chatItemVideoFl, @NonNull LinearLayout chatItemVideoLl,
      @NonNull ImageView chatItemVideoThumb) {
    this.rootView = rootView;
    this.chatItemVideoBorder = chatItemVideoBorder;
    this.chatItemVideoFl = chatItemVideoFl;
    this.chatItemVideoLl = chatItemVideoLl;
    this.chatItemVideoThumb = chatItemVideoThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFileBinding bind(@NonNull View rootView) {
    int id;
    // Since id is set before each lookup, a break reports the view that failed. With frame and
    // thumbnail both absent, the frame is named because it is checked first.
    missingId: {
      id = R.id.chat_item_video_border;
      View chatItemVideoBorder = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoBorder == null) {
        break missingId;
      }

      id = R.id.chat_item_video_fl;
      FrameLayout chatItemVideoFl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoFl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the thumbnail is
      // even looked up.
      LinearLayout chatItemVideoLl = (LinearLayout) rootView;

      id = R.id.chat_item_videoThumb;
      ImageView chatItemVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoThumb == null) {
        break missingId;
      }

      return new ItemChatFileBinding((LinearLayout) rootView, chatItemVideoBorder, chatItemVideoFl,
          chatItemVideoLl, chatItemVideoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
