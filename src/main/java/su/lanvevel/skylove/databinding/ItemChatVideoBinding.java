/*
 * Binds the item_chat_video layout: a border view, a FrameLayout and a thumbnail ImageView under a
 * root LinearLayout. Callers inflate the layout or pass an existing root to bind. bind looks up
 * the border, the frame and the thumbnail in that order. It throws on the first missing child and
 * names it, so any binding it returns has every field set.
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

public final class ItemChatVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatItemVideoBorder;

  @NonNull
  public final FrameLayout chatItemVideoFl;

  /**
   * The root itself, exposed again under its layout ID; it is identical to rootView.
   */
  @NonNull
  public final LinearLayout chatItemVideoLl;

  @NonNull
  public final ImageView chatItemVideoThumb;

  private ItemChatVideoBinding(@NonNull LinearLayout rootView,
      @NonNull View chatItemVideoBorder, @NonNull FrameLayout chatItemVideoFl,
      @NonNull LinearLayout chatItemVideoLl, @NonNull ImageView chatItemVideoThumb) {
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
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVideoBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each search, so a break leaves the failing one: a missing border stops the
    // search at once with R.id.chat_item_video_border.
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

      // This cast comes before the thumbnail lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the thumbnail exists.
      LinearLayout chatItemVideoLl = (LinearLayout) rootView;

      id = R.id.chat_item_videoThumb;
      ImageView chatItemVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoThumb == null) {
        break missingId;
      }

      return new ItemChatVideoBinding((LinearLayout) rootView, chatItemVideoBorder, chatItemVideoFl,
          chatItemVideoLl, chatItemVideoThumb);
    }
    // Turns the integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
