/*
 * Binds the item_chat_music layout, whose root LinearLayout holds a border view, a FrameLayout and
 * a thumbnail ImageView under IDs named chat_item_video. Callers either inflate the layout or hand
 * an existing root to bind. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first missing one, so any binding it returns has every field
 * set.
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

public final class ItemChatMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatItemVideoBorder;

  @NonNull
  public final FrameLayout chatItemVideoFl;

  /**
   * This is the root itself, not a child, and it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout chatItemVideoLl;

  @NonNull
  public final ImageView chatItemVideoThumb;

  private ItemChatMusicBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters; a true
    // attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMusicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run border, frame, thumbnail, and id is set before each one, so if only the
    // thumbnail is missing, id ends as R.id.chat_item_videoThumb.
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

      // This cast sits between the lookups: a root that is not a LinearLayout throws
      // ClassCastException before the thumbnail is searched.
      LinearLayout chatItemVideoLl = (LinearLayout) rootView;

      id = R.id.chat_item_videoThumb;
      ImageView chatItemVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoThumb == null) {
        break missingId;
      }

      return new ItemChatMusicBinding((LinearLayout) rootView, chatItemVideoBorder, chatItemVideoFl,
          chatItemVideoLl, chatItemVideoThumb);
    }
    // Resolves the numeric ID left in id to its resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
