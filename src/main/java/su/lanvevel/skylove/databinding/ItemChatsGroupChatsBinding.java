/*
 * Wraps the item_chats_group_chats layout: a LinearLayout root whose five required child views, a
 * frame, two images, a name text and a ProgressBar, are exposed as final fields. Either inflate
 * overload creates the view tree and hands its root to bind. bind looks the views up in that order
 * and builds the binding only if all five are found; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemChatsGroupChatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatsGroupChatsItemFrame;

  @NonNull
  public final ImageView chatsGroupChatsItemImage;

  @NonNull
  public final ImageView chatsGroupChatsItemImagePlus;

  @NonNull
  public final TextView chatsGroupChatsItemName;

  @NonNull
  public final ProgressBar chatsGroupChatsProgressBarCircle;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private ItemChatsGroupChatsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatsGroupChatsItemFrame, @NonNull ImageView chatsGroupChatsItemImage,
      @NonNull ImageView chatsGroupChatsItemImagePlus, @NonNull TextView chatsGroupChatsItemName,
      @NonNull ProgressBar chatsGroupChatsProgressBarCircle) {
    this.rootView = rootView;
    this.chatsGroupChatsItemFrame = chatsGroupChatsItemFrame;
    this.chatsGroupChatsItemImage = chatsGroupChatsItemImage;
    this.chatsGroupChatsItemImagePlus = chatsGroupChatsItemImagePlus;
    this.chatsGroupChatsItemName = chatsGroupChatsItemName;
    this.chatsGroupChatsProgressBarCircle = chatsGroupChatsProgressBarCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsGroupChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsGroupChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams. Attaching happens in the next step, so the
    // method returns the item's root rather than the parent.
    View root = inflater.inflate(R.layout.item_chats_group_chats, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsGroupChatsBinding bind(@NonNull View rootView) {
    // Always holds the ID being checked, so whichever lookup breaks out leaves its own ID behind
    // for the error message.
    int id;
    // A failed lookup breaks to the throw below. For example, if only the name view is absent, the
    // first three lookups pass and the message ends with
    // su.lanvevel.skylove:id/chats_group_chats_item_name.
    missingId: {
      id = R.id.chats_group_chats_item_frame;
      FrameLayout chatsGroupChatsItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatsGroupChatsItemFrame == null) {
        break missingId;
      }

      id = R.id.chats_group_chats_item_image;
      ImageView chatsGroupChatsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (chatsGroupChatsItemImage == null) {
        break missingId;
      }

      id = R.id.chats_group_chats_item_image_plus;
      ImageView chatsGroupChatsItemImagePlus = ViewBindings.findChildViewById(rootView, id);
      if (chatsGroupChatsItemImagePlus == null) {
        break missingId;
      }

      id = R.id.chats_group_chats_item_name;
      TextView chatsGroupChatsItemName = ViewBindings.findChildViewById(rootView, id);
      if (chatsGroupChatsItemName == null) {
        break missingId;
      }

      id = R.id.chats_group_chats_progress_bar_circle;
      ProgressBar chatsGroupChatsProgressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (chatsGroupChatsProgressBarCircle == null) {
        break missingId;
      }

      // This cast requires the item_chats_group_chats root to be a LinearLayout.
      return new ItemChatsGroupChatsBinding((LinearLayout) rootView, chatsGroupChatsItemFrame,
          chatsGroupChatsItemImage, chatsGroupChatsItemImagePlus, chatsGroupChatsItemName,
          chatsGroupChatsProgressBarCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
