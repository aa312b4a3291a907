/*
 * Binds the toolbar_group_chat layout, whose root is a CoordinatorLayout holding an app bar with
 * toolbar, avatar, title, subtitle, indicator and button views. inflate builds the tree and hands
 * it to bind, and bind can also wrap a tree that already exists. bind looks up fourteen ids in a
 * fixed order and stops at the first one missing, throwing a NullPointerException that names it.
 * When all are found, it casts the root and passes everything to the private constructor, which
 * stores each view in a final field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;

public final class ToolbarGroupChatBinding implements ViewBinding {
  /**
   * Unlike the AppBarLayout roots of the other toolbar bindings here, the root is a
   * CoordinatorLayout, and the app bar is a bound child, chatAppbar.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout chatAppbar;

  @NonNull
  public final LinearLayout nameAreaLl;

  /**
   * Declared as plain View, so bind accepts whatever view type the layout uses for this id.
   */
  @NonNull
  public final View targetUserIsOnlineV;

  @NonNull
  public final Toolbar toolbarChat;

  @NonNull
  public final FrameLayout toolbarChatActionMenuContainer;

  @NonNull
  public final ImageView toolbarChatAdditionalBtnRightCopy;

  @NonNull
  public final ImageView toolbarChatAdditionalBtnRightRemove;

  @NonNull
  public final ImageView toolbarChatAvatar;

  /**
   * Typed FrameLayout while the right button is an ImageView. If the layout changes either view's
   * type, the field type here must change too, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout toolbarChatBtnLeft;

  @NonNull
  public final ImageView toolbarChatBtnRight;

  @NonNull
  public final ImageView toolbarChatBtnRightBackround;

  @NonNull
  public final TextView toolbarChatSubtitle;

  @NonNull
  public final TextView toolbarChatTitle;

  @NonNull
  public final ImageView toolbarGenderIndicator;

  /**
   * Takes fifteen arguments in the order bind passes them. Several share the type ImageView, so a
   * swap in either place still compiles and binds the wrong view to a field.
   */
  private ToolbarGroupChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout chatAppbar, @NonNull LinearLayout nameAreaLl,
      @NonNull View targetUserIsOnlineV, @NonNull Toolbar toolbarChat,
      @NonNull FrameLayout toolbarChatActionMenuContainer,
      @NonNull ImageView toolbarChatAdditionalBtnRightCopy,
      @NonNull ImageView toolbarChatAdditionalBtnRightRemove,
      @NonNull ImageView toolbarChatAvatar, @NonNull FrameLayout toolbarChatBtnLeft,
      @NonNull ImageView toolbarChatBtnRight, @NonNull ImageView toolbarChatBtnRightBackround,
      @NonNull TextView toolbarChatSubtitle, @NonNull TextView toolbarChatTitle,
      @NonNull ImageView toolbarGenderIndicator) {
    this.rootView = rootView;
    this.chatAppbar = chatAppbar;
    this.nameAreaLl = nameAreaLl;
    this.targetUserIsOnlineV = targetUserIsOnlineV;
    this.toolbarChat = toolbarChat;
    this.toolbarChatActionMenuContainer = toolbarChatActionMenuContainer;
    this.toolbarChatAdditionalBtnRightCopy = toolbarChatAdditionalBtnRightCopy;
    this.toolbarChatAdditionalBtnRightRemove = toolbarChatAdditionalBtnRightRemove;
    this.toolbarChatAvatar = toolbarChatAvatar;
    this.toolbarChatBtnLeft = toolbarChatBtnLeft;
    this.toolbarChatBtnRight = toolbarChatBtnRight;
    this.toolbarChatBtnRightBackround = toolbarChatBtnRightBackround;
    this.toolbarChatSubtitle = toolbarChatSubtitle;
    this.toolbarChatTitle = toolbarChatTitle;
    this.toolbarGenderIndicator = toolbarGenderIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, not chatAppbar; callers wanting the app bar use the
    // field.
    return rootView;
  }

  @NonNull
  public static ToolbarGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the attaching
    // is left to the addView below, so the view is added only once.
    View root = inflater.inflate(R.layout.toolbar_group_chat, parent, false);
    // A null parent with attachToParent true throws at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means a layout lacking any of the fourteen ids fails here, not later at
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static ToolbarGroupChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error: if chat_appbar and nameArea_ll are found but
      // targetUserIsOnline_v is absent, the message names targetUserIsOnline_v and the eleven ids
      // after it are never looked up.
      id = R.id.chat_appbar;
      AppBarLayout chatAppbar = ViewBindings.findChildViewById(rootView, id);
      if (chatAppbar == null) {
        break missingId;
      }

      id = R.id.nameArea_ll;
      LinearLayout nameAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (nameAreaLl == null) {
        break missingId;
      }

      id = R.id.targetUserIsOnline_v;
      View targetUserIsOnlineV = ViewBindings.findChildViewById(rootView, id);
      if (targetUserIsOnlineV == null) {
        break missingId;
      }

      id = R.id.toolbar_chat;
      Toolbar toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_action_menu_container;
      FrameLayout toolbarChatActionMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatActionMenuContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_additional_btn_right_copy;
      ImageView toolbarChatAdditionalBtnRightCopy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatAdditionalBtnRightCopy == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_additional_btn_right_remove;
      ImageView toolbarChatAdditionalBtnRightRemove = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatAdditionalBtnRightRemove == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_avatar;
      ImageView toolbarChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_left;
      FrameLayout toolbarChatBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_right;
      ImageView toolbarChatBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnRight == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_right_backround;
      ImageView toolbarChatBtnRightBackround = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnRightBackround == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_subtitle;
      TextView toolbarChatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_title;
      TextView toolbarChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_gender_indicator;
      ImageView toolbarGenderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGenderIndicator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ToolbarGroupChatBinding((CoordinatorLayout) rootView, chatAppbar, nameAreaLl,
          targetUserIsOnlineV, toolbarChat, toolbarChatActionMenuContainer,
          toolbarChatAdditionalBtnRightCopy, toolbarChatAdditionalBtnRightRemove, toolbarChatAvatar,
          toolbarChatBtnLeft, toolbarChatBtnRight, toolbarChatBtnRightBackround, toolbarChatSubtitle,
          toolbarChatTitle, toolbarGenderIndicator);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
