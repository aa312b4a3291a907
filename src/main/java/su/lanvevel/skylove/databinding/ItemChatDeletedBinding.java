/*
 * Gives typed access to the item_chat_deleted layout: a BoundedFrameLayout, a status icon, a time
 * label and a text label under a FrameLayout root. inflate builds the tree and passes the root to
 * bind, which finds the four children by ID in order and returns the binding, or throws a
 * NullPointerException naming the first ID that is missing.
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

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.BoundedFrameLayout;

public final class ItemChatDeletedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoundedFrameLayout chatItemDeletedFl;

  @NonNull
  public final ImageView chatItemDeletedMsgStatus;

  @NonNull
  public final TextView chatItemDeletedTime;

  @NonNull
  public final TextView chatItemTextDeleted;

  /**
   * Same object as rootView and getRoot, since bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final FrameLayout itemChatDeletedRoot;

  private ItemChatDeletedBinding(@NonNull FrameLayout rootView,
      @NonNull BoundedFrameLayout chatItemDeletedFl,
      @NonNull ImageView chatItemDeletedMsgStatus, @NonNull TextView chatItemDeletedTime,
      @NonNull TextView chatItemTextDeleted, @NonNull FrameLayout itemChatDeletedRoot) {
    this.rootView = rootView;
    this.chatItemDeletedFl = chatItemDeletedFl;
    this.chatItemDeletedMsgStatus = chatItemDeletedMsgStatus;
    this.chatItemDeletedTime = chatItemDeletedTime;
    this.chatItemTextDeleted = chatItemTextDeleted;
    this.itemChatDeletedRoot = itemChatDeletedRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDeletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_item_deleted_fl;
      // Lookups search the root's descendants, not the root itself. If the root is not a
      // ViewGroup, every lookup yields null, so this first ID is the one reported.
      BoundedFrameLayout chatItemDeletedFl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemDeletedFl == null) {
        break missingId;
      }

      // id is updated before each lookup, so the message after the block matches whichever view
      // failed first in this order.
      id = R.id.chat_item_deletedMsgStatus;
      ImageView chatItemDeletedMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatItemDeletedMsgStatus == null) {
        break missingId;
      }

      id = R.id.chat_item_deletedTime;
      TextView chatItemDeletedTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemDeletedTime == null) {
        break missingId;
      }

      id = R.id.chat_item_text_deleted;
      TextView chatItemTextDeleted = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextDeleted == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout itemChatDeletedRoot = (FrameLayout) rootView;

      return new ItemChatDeletedBinding((FrameLayout) rootView, chatItemDeletedFl,
          chatItemDeletedMsgStatus, chatItemDeletedTime, chatItemTextDeleted, itemChatDeletedRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
