/*
 * Inflates or wraps the item_chats layout and keeps a final, typed reference to each of its
 * seventeen required child views, so callers reach them through fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind looks up every ID in a fixed order, casts the
 * root to LinearLayout, and calls the private constructor only when every lookup has succeeded. If
 * any view is missing, bind throws a NullPointerException that names the first absent ID, so a
 * binding never exists with a null field. No static state is kept, and each call produces a new
 * binding object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiTextView;

import su.lanvevel.skylove.R;

public final class ItemChatsBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts it from View, so the item_chats
   * root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatsItemAvatar;

  @NonNull
  public final RelativeLayout chatsItemBackground;

  @NonNull
  public final TextView chatsItemCount;

  @NonNull
  public final TextView chatsItemDate;

  @NonNull
  public final ImageView chatsItemDeleted;

  @NonNull
  public final FrameLayout chatsItemFlUnread;

  @NonNull
  public final FrameLayout chatsItemFrame;

  /**
   * The field is declared with the emoji library's own type rather than TextView, so that type's
   * extra methods can be called without a cast.
   */
  @NonNull
  public final EmojiTextView chatsItemMessage;

  @NonNull
  public final TextView chatsItemName;

  /**
   * The field is typed as plain View, so only View methods are available without a cast. The same
   * holds for chatsItemUnreadBg.
   */
  @NonNull
  public final View chatsItemOnline;

  @NonNull
  public final LinearLayout chatsItemPinnedContainer;

  @NonNull
  public final LinearLayout chatsItemPoweredByGtContainer;

  @NonNull
  public final ImageView chatsItemPoweredByGtImage;

  @NonNull
  public final ImageView chatsItemRead;

  @NonNull
  public final FrameLayout chatsItemRippleOverlay;

  @NonNull
  public final FrameLayout chatsItemSelectedRippleOverlay;

  @NonNull
  public final View chatsItemUnreadBg;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private ItemChatsBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatsItemAvatar,
      @NonNull RelativeLayout chatsItemBackground, @NonNull TextView chatsItemCount,
      @NonNull TextView chatsItemDate, @NonNull ImageView chatsItemDeleted,
      @NonNull FrameLayout chatsItemFlUnread, @NonNull FrameLayout chatsItemFrame,
      @NonNull EmojiTextView chatsItemMessage, @NonNull TextView chatsItemName,
      @NonNull View chatsItemOnline, @NonNull LinearLayout chatsItemPinnedContainer,
      @NonNull LinearLayout chatsItemPoweredByGtContainer, @NonNull ImageView chatsItemPoweredByGtImage,
      @NonNull ImageView chatsItemRead, @NonNull FrameLayout chatsItemRippleOverlay,
      @NonNull FrameLayout chatsItemSelectedRippleOverlay, @NonNull View chatsItemUnreadBg) {
    // Each argument is stored unchanged, and the fields are final, so the binding keeps pointing
    // at these same view objects for its whole life.
    this.rootView = rootView;
    this.chatsItemAvatar = chatsItemAvatar;
    this.chatsItemBackground = chatsItemBackground;
    this.chatsItemCount = chatsItemCount;
    this.chatsItemDate = chatsItemDate;
    this.chatsItemDeleted = chatsItemDeleted;
    this.chatsItemFlUnread = chatsItemFlUnread;
    this.chatsItemFrame = chatsItemFrame;
    this.chatsItemMessage = chatsItemMessage;
    this.chatsItemName = chatsItemName;
    this.chatsItemOnline = chatsItemOnline;
    this.chatsItemPinnedContainer = chatsItemPinnedContainer;
    this.chatsItemPoweredByGtContainer = chatsItemPoweredByGtContainer;
    this.chatsItemPoweredByGtImage = chatsItemPoweredByGtImage;
    this.chatsItemRead = chatsItemRead;
    this.chatsItemRippleOverlay = chatsItemRippleOverlay;
    this.chatsItemSelectedRippleOverlay = chatsItemSelectedRippleOverlay;
    this.chatsItemUnreadBg = chatsItemUnreadBg;
  }

  /**
   * Returns the root that was passed to bind. This is the view a caller attaches to a parent; the
   * public fields point at views inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent. The inflater then has no parent from which to build LayoutParams
   * for the root.
   */
  @NonNull
  public static ItemChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when a parent is given. The parent is still used to build
    // the root's LayoutParams, and attaching is done by hand below, so the inflater returns the
    // item's own root instead of the parent.
    View root = inflater.inflate(R.layout.item_chats, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws a
    // NullPointerException. The one-argument overload passes false, so it never reaches this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block builds the error message from it.
    int id;
    // Any break leaves this labeled block, skipping the return and landing on the throw. Lookups
    // run in this order, so if both the avatar and the date views were missing, only
    // chats_item_avatar is reported.
    missingId: {
      id = R.id.chats_item_avatar;
      // findChildViewById returns null when no view with this ID is found. Its generic return type
      // means that a view of a different class under this ID fails here with a ClassCastException.
      ImageView chatsItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemAvatar == null) {
        break missingId;
      }

      id = R.id.chats_item_background;
      RelativeLayout chatsItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemBackground == null) {
        break missingId;
      }

      id = R.id.chats_item_count;
      TextView chatsItemCount = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemCount == null) {
        break missingId;
      }

      id = R.id.chats_item_date;
      TextView chatsItemDate = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemDate == null) {
        break missingId;
      }

      id = R.id.chats_item_deleted;
      ImageView chatsItemDeleted = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemDeleted == null) {
        break missingId;
      }

      id = R.id.chats_item_fl_unread;
      FrameLayout chatsItemFlUnread = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemFlUnread == null) {
        break missingId;
      }

      id = R.id.chats_item_frame;
      FrameLayout chatsItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemFrame == null) {
        break missingId;
      }

      id = R.id.chats_item_message;
      EmojiTextView chatsItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemMessage == null) {
        break missingId;
      }

      id = R.id.chats_item_name;
      TextView chatsItemName = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemName == null) {
        break missingId;
      }

      id = R.id.chats_item_online;
      View chatsItemOnline = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemOnline == null) {
        break missingId;
      }

      id = R.id.chats_item_pinned_container;
      LinearLayout chatsItemPinnedContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemPinnedContainer == null) {
        break missingId;
      }

      id = R.id.chats_item_powered_by_gt_container;
      LinearLayout chatsItemPoweredByGtContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemPoweredByGtContainer == null) {
        break missingId;
      }

      id = R.id.chats_item_powered_by_gt_image;
      ImageView chatsItemPoweredByGtImage = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemPoweredByGtImage == null) {
        break missingId;
      }

      id = R.id.chats_item_read;
      ImageView chatsItemRead = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemRead == null) {
        break missingId;
      }

      id = R.id.chats_item_ripple_overlay;
      FrameLayout chatsItemRippleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemRippleOverlay == null) {
        break missingId;
      }

      id = R.id.chats_item_selected_ripple_overlay;
      FrameLayout chatsItemSelectedRippleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemSelectedRippleOverlay == null) {
        break missingId;
      }

      id = R.id.chats_item_unread_bg;
      View chatsItemUnreadBg = ViewBindings.findChildViewById(rootView, id);
      if (chatsItemUnreadBg == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups returned non-null. The cast requires the
      // root passed to bind to be a LinearLayout; otherwise a ClassCastException is thrown.
      return new ItemChatsBinding((LinearLayout) rootView, chatsItemAvatar, chatsItemBackground,
          chatsItemCount, chatsItemDate, chatsItemDeleted, chatsItemFlUnread, chatsItemFrame,
          chatsItemMessage, chatsItemName, chatsItemOnline, chatsItemPinnedContainer,
          chatsItemPoweredByGtContainer, chatsItemPoweredByGtImage, chatsItemRead,
          chatsItemRippleOverlay, chatsItemSelectedRippleOverlay, chatsItemUnreadBg);
    }
    // Turns the numeric ID into its package:type/name form, e.g.
    // su.lanvevel.skylove:id/chats_item_date, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
