/*
 * Gives typed access to the views of the item_chat_audio layout. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up each required child by ID and either returns
 * a binding holding them or throws naming the first missing ID.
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

public final class ItemChatAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatItemVideoBorder;

  @NonNull
  public final FrameLayout chatItemVideoFl;

  /**
   * Same object as getRoot, since bind fills it by casting the root rather than by a search.
   */
  @NonNull
  public final LinearLayout chatItemVideoLl;

  @NonNull
  public final ImageView chatItemVideoThumb;

  private ItemChatAudioBinding(@NonNull LinearLayout rootView, @NonNull View chatItemVideoBorder,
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
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports exactly the view that failed. With border
    // and frame both absent, the border is named because it is checked first.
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

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout chatItemVideoLl = (LinearLayout) rootView;

      id = R.id.chat_item_videoThumb;
      ImageView chatItemVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (chatItemVideoThumb == null) {
        break missingId;
      }

      return new ItemChatAudioBinding((LinearLayout) rootView, chatItemVideoBorder,
          chatItemVideoFl, chatItemVideoLl, chatItemVideoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
