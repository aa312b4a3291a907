/*
 * Binds the item_chat_others_avatar layout, whose root is a FrameLayout rather than a
 * LinearLayout. It exposes the avatar image, a second image with ID chat_item_others_avatar_cross,
 * an inner frame, and the root again under its own ID. Both inflate overloads end in bind, the
 * only place views are resolved. If the layout lacks any of the three children, bind throws
 * instead of returning.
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

public final class ItemChatOthersAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chatItemOthersAvatar;

  @NonNull
  public final ImageView chatItemOthersAvatarCross;

  @NonNull
  public final FrameLayout chatItemOthersAvatarFrame;

  /**
   * Same object as rootView, cast from the root passed to bind.
   */
  @NonNull
  public final FrameLayout itemChatOthersAvatarRoot;

  private ItemChatOthersAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView chatItemOthersAvatar, @NonNull ImageView chatItemOthersAvatarCross,
      @NonNull FrameLayout chatItemOthersAvatarFrame,
      @NonNull FrameLayout itemChatOthersAvatarRoot) {
    this.rootView = rootView;
    this.chatItemOthersAvatar = chatItemOthersAvatar;
    this.chatItemOthersAvatarCross = chatItemOthersAvatarCross;
    this.chatItemOthersAvatarFrame = chatItemOthersAvatarFrame;
    this.itemChatOthersAvatarRoot = itemChatOthersAvatarRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, so callers can use the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemChatOthersAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOthersAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; the attach is done below by hand, and it throws
    // a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_chat_others_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOthersAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so on a break it names the failed view; a missing cross
    // image, for example, leaves R.id.chat_item_others_avatar_cross while the frame is never
    // looked up.
    missingId: {
      id = R.id.chat_item_others_avatar;
      ImageView chatItemOthersAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatItemOthersAvatar == null) {
        break missingId;
      }

      id = R.id.chat_item_others_avatar_cross;
      ImageView chatItemOthersAvatarCross = ViewBindings.findChildViewById(rootView, id);
      if (chatItemOthersAvatarCross == null) {
        break missingId;
      }

      id = R.id.chat_item_others_avatar_frame;
      FrameLayout chatItemOthersAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatItemOthersAvatarFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      FrameLayout itemChatOthersAvatarRoot = (FrameLayout) rootView;

      return new ItemChatOthersAvatarBinding((FrameLayout) rootView, chatItemOthersAvatar,
          chatItemOthersAvatarCross, chatItemOthersAvatarFrame, itemChatOthersAvatarRoot);
    }
    // Builds the error text from the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
