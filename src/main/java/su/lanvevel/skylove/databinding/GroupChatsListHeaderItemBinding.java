/*
 * Binds the group_chats_list_header_item layout, whose root is a LinearLayout, to typed fields.
 * Either inflate overload inflates the layout and hands the root to bind, which finds the two
 * image views and the RecyclerView by id and throws, naming the first id it cannot find.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class GroupChatsListHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatsBtnLeftGroupChats;

  @NonNull
  public final ImageView chatsBtnRightGroupChats;

  /**
   * Holds the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout chatsLayoutGroupChats;

  @NonNull
  public final RecyclerView chatsRecyclerGroupChats;

  private GroupChatsListHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatsBtnLeftGroupChats, @NonNull ImageView chatsBtnRightGroupChats,
      @NonNull LinearLayout chatsLayoutGroupChats, @NonNull RecyclerView chatsRecyclerGroupChats) {
    this.rootView = rootView;
    this.chatsBtnLeftGroupChats = chatsBtnLeftGroupChats;
    this.chatsBtnRightGroupChats = chatsBtnRightGroupChats;
    this.chatsLayoutGroupChats = chatsLayoutGroupChats;
    this.chatsRecyclerGroupChats = chatsRecyclerGroupChats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatsListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatsListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's root and not parent. A true flag with
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.group_chats_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatsListHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chats_btn_left_group_chats;
      ImageView chatsBtnLeftGroupChats = ViewBindings.findChildViewById(rootView, id);
      if (chatsBtnLeftGroupChats == null) {
        break missingId;
      }

      id = R.id.chats_btn_right_group_chats;
      ImageView chatsBtnRightGroupChats = ViewBindings.findChildViewById(rootView, id);
      if (chatsBtnRightGroupChats == null) {
        break missingId;
      }

      // Cast from the root, because the child search never matches the root's own id. A root of
      // another type throws ClassCastException.
      LinearLayout chatsLayoutGroupChats = (LinearLayout) rootView;

      id = R.id.chats_recycler_group_chats;
      RecyclerView chatsRecyclerGroupChats = ViewBindings.findChildViewById(rootView, id);
      if (chatsRecyclerGroupChats == null) {
        break missingId;
      }

      return new GroupChatsListHeaderItemBinding((LinearLayout) rootView, chatsBtnLeftGroupChats,
          chatsBtnRightGroupChats, chatsLayoutGroupChats, chatsRecyclerGroupChats);
    }
    // Reached only after a break, when id holds the missing view's id, e.g.
    // chats_recycler_group_chats if only the list is absent. The name comes back in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
