/*
 * Gives typed access to the views of the item_chat layout: the avatar and item frames, the main
 * container and the root. inflate builds the tree and hands it to bind, which finds each child by
 * ID and returns the binding, or throws a NullPointerException naming the first ID not found.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarSocketLayout;

  @NonNull
  public final LinearLayout chatItemMainContainer;

  /**
   * The root itself, also returned by getRoot. bind fills it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout chatItemMainRoot;

  @NonNull
  public final LinearLayout itemSocketLayout;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatarSocketLayout,
      @NonNull LinearLayout chatItemMainContainer, @NonNull LinearLayout chatItemMainRoot,
      @NonNull LinearLayout itemSocketLayout) {
    this.rootView = rootView;
    this.avatarSocketLayout = avatarSocketLayout;
    this.chatItemMainContainer = chatItemMainContainer;
    this.chatItemMainRoot = chatItemMainRoot;
    this.itemSocketLayout = itemSocketLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root layout params from the parent. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_socket_layout;
      // Lookups walk the root's descendants only. If the root is not a ViewGroup, every lookup
      // yields null, so this first one fails and its ID is reported.
      FrameLayout avatarSocketLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarSocketLayout == null) {
        break missingId;
      }

      id = R.id.chat_item_main_container;
      LinearLayout chatItemMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMainContainer == null) {
        break missingId;
      }

      // The cast happens before the item frame lookup, so a root of the wrong type throws
      // ClassCastException even if that child is also missing.
      LinearLayout chatItemMainRoot = (LinearLayout) rootView;

      id = R.id.item_socket_layout;
      LinearLayout itemSocketLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSocketLayout == null) {
        break missingId;
      }

      return new ItemChatBinding((LinearLayout) rootView, avatarSocketLayout, chatItemMainContainer,
          chatItemMainRoot, itemSocketLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
