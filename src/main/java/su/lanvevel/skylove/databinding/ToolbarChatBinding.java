/*
 * Holds typed references to the views of the toolbar_chat layout, so callers can reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind, or a caller passes bind a root it has already inflated. bind looks up every child
 * by id and checks the required ones in field order. It calls the private constructor only after
 * all of them are found, so a returned binding has every non-null field set and only cameraDivider
 * may be absent. The instance keeps no other state: getRoot returns the CoordinatorLayout that
 * bind was given, and the child fields point into that same tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;

/**
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views of the one tree it was bound to. Binding a different tree needs a new instance.
 */
public final class ToolbarChatBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * is given to CoordinatorLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The only child that may be null. bind looks it up without a check, so it stays null whenever
   * no view with that id exists below the root, and callers must test it before use.
   */
  @Nullable
  public final View cameraDivider;

  @NonNull
  public final AppBarLayout chatAppbar;

  @NonNull
  public final LinearLayout commonBtnsContainer;

  @NonNull
  public final LinearLayout nameAreaLl;

  @NonNull
  public final View targetUserIsOnlineV;

  @NonNull
  public final Toolbar toolbarChat;

  @NonNull
  public final LinearLayout toolbarChatActionMenuButtonContainer;

  @NonNull
  public final FrameLayout toolbarChatActionMenuContainer;

  @NonNull
  public final ImageView toolbarChatAdditionalBtnRightCopy;

  @NonNull
  public final ImageView toolbarChatAdditionalBtnRightForward;

  @NonNull
  public final ImageView toolbarChatAdditionalBtnRightRemove;

  @NonNull
  public final ImageView toolbarChatAdditionalBtnRightShare;

  @NonNull
  public final ImageView toolbarChatAvatar;

  @NonNull
  public final LinearLayout toolbarChatBtnAutoTranslationActive;

  @NonNull
  public final LinearLayout toolbarChatBtnAutoTranslationInactive;

  @NonNull
  public final LinearLayout toolbarChatBtnAutoTranslationInactiveRightEmpty;

  @NonNull
  public final LinearLayout toolbarChatBtnAutoTranslationNonActive;

  @NonNull
  public final LinearLayout toolbarChatBtnLeft;

  @NonNull
  public final ImageView toolbarChatBtnRight;

  @NonNull
  public final ImageView toolbarChatBtnRightBackground;

  @NonNull
  public final ConstraintLayout toolbarChatInnerBtnsRightContainer;

  @NonNull
  public final TextView toolbarChatLastOnline;

  @NonNull
  public final LinearLayout toolbarChatLastOnlineContainer;

  @NonNull
  public final TextView toolbarChatTitle;

  @NonNull
  public final View videoCallBtn;

  private ToolbarChatBinding(@NonNull CoordinatorLayout rootView, @Nullable View cameraDivider,
      @NonNull AppBarLayout chatAppbar, @NonNull LinearLayout commonBtnsContainer,
      @NonNull LinearLayout nameAreaLl, @NonNull View targetUserIsOnlineV,
      @NonNull Toolbar toolbarChat, @NonNull LinearLayout toolbarChatActionMenuButtonContainer,
      @NonNull FrameLayout toolbarChatActionMenuContainer,
      @NonNull ImageView toolbarChatAdditionalBtnRightCopy,
      @NonNull ImageView toolbarChatAdditionalBtnRightForward,
      @NonNull ImageView toolbarChatAdditionalBtnRightRemove,
      @NonNull ImageView toolbarChatAdditionalBtnRightShare, @NonNull ImageView toolbarChatAvatar,
      @NonNull LinearLayout toolbarChatBtnAutoTranslationActive,
      @NonNull LinearLayout toolbarChatBtnAutoTranslationInactive,
      @NonNull LinearLayout toolbarChatBtnAutoTranslationInactiveRightEmpty,
      @NonNull LinearLayout toolbarChatBtnAutoTranslationNonActive,
      @NonNull LinearLayout toolbarChatBtnLeft, @NonNull ImageView toolbarChatBtnRight,
      @NonNull ImageView toolbarChatBtnRightBackground,
      @NonNull ConstraintLayout toolbarChatInnerBtnsRightContainer,
      @NonNull TextView toolbarChatLastOnline,
      @NonNull LinearLayout toolbarChatLastOnlineContainer, @NonNull TextView toolbarChatTitle,
      @NonNull View videoCallBtn) {
    this.rootView = rootView;
    this.cameraDivider = cameraDivider;
    this.chatAppbar = chatAppbar;
    this.commonBtnsContainer = commonBtnsContainer;
    this.nameAreaLl = nameAreaLl;
    this.targetUserIsOnlineV = targetUserIsOnlineV;
    this.toolbarChat = toolbarChat;
    this.toolbarChatActionMenuButtonContainer = toolbarChatActionMenuButtonContainer;
    this.toolbarChatActionMenuContainer = toolbarChatActionMenuContainer;
    this.toolbarChatAdditionalBtnRightCopy = toolbarChatAdditionalBtnRightCopy;
    this.toolbarChatAdditionalBtnRightForward = toolbarChatAdditionalBtnRightForward;
    this.toolbarChatAdditionalBtnRightRemove = toolbarChatAdditionalBtnRightRemove;
    this.toolbarChatAdditionalBtnRightShare = toolbarChatAdditionalBtnRightShare;
    this.toolbarChatAvatar = toolbarChatAvatar;
    this.toolbarChatBtnAutoTranslationActive = toolbarChatBtnAutoTranslationActive;
    this.toolbarChatBtnAutoTranslationInactive = toolbarChatBtnAutoTranslationInactive;
    this.toolbarChatBtnAutoTranslationInactiveRightEmpty = toolbarChatBtnAutoTranslationInactiveRightEmpty;
    this.toolbarChatBtnAutoTranslationNonActive = toolbarChatBtnAutoTranslationNonActive;
    this.toolbarChatBtnLeft = toolbarChatBtnLeft;
    this.toolbarChatBtnRight = toolbarChatBtnRight;
    this.toolbarChatBtnRightBackground = toolbarChatBtnRightBackground;
    this.toolbarChatInnerBtnsRightContainer = toolbarChatInnerBtnsRightContainer;
    this.toolbarChatLastOnline = toolbarChatLastOnline;
    this.toolbarChatLastOnlineContainer = toolbarChatLastOnlineContainer;
    this.toolbarChatTitle = toolbarChatTitle;
    this.videoCallBtn = videoCallBtn;
  }

  /**
   * Returns the same root instance that bind received, which is the view to add to a hierarchy or
   * set as content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the layout attributes of the XML
   * root are not turned into layout params, and the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root rather than
    // parent. parent is still passed so that it can produce layout params for that root.
    // Attaching, when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree matches toolbar_chat, such as one included inside a
   * larger layout. It either returns a complete binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed check jump straight to the shared error path below.
    // Reaching the return inside the block means all required views were found.
    missingId: {
      // No id assignment and no null check here: this view is optional, and because its lookup
      // never sets id it can never be reported as missing.
      View cameraDivider = ViewBindings.findChildViewById(rootView, R.id.camera_divider);

      // Each required lookup stores its id first, so after a break id names exactly the view that
      // failed. Checks run in field order, and once one fails the later views are not looked up at
      // all. For example, with chat_appbar present but common_btns_container absent, id holds
      // R.id.common_btns_container at the break and the remaining 22 views are skipped.
      id = R.id.chat_appbar;
      // findChildViewById searches below the root, and its result takes the type of the local
      // variable it is assigned to. A view with this id but an incompatible class fails with
      // ClassCastException instead of reaching the null check.
      AppBarLayout chatAppbar = ViewBindings.findChildViewById(rootView, id);
      if (chatAppbar == null) {
        break missingId;
      }

      id = R.id.common_btns_container;
      LinearLayout commonBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnsContainer == null) {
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

      id = R.id.toolbar_chat_action_menu_button_container;
      LinearLayout toolbarChatActionMenuButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatActionMenuButtonContainer == null) {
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

      id = R.id.toolbar_chat_additional_btn_right_forward;
      ImageView toolbarChatAdditionalBtnRightForward = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatAdditionalBtnRightForward == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_additional_btn_right_remove;
      ImageView toolbarChatAdditionalBtnRightRemove = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatAdditionalBtnRightRemove == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_additional_btn_right_share;
      ImageView toolbarChatAdditionalBtnRightShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatAdditionalBtnRightShare == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_avatar;
      ImageView toolbarChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_auto_translation_active;
      LinearLayout toolbarChatBtnAutoTranslationActive = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnAutoTranslationActive == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_auto_translation_inactive;
      LinearLayout toolbarChatBtnAutoTranslationInactive = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnAutoTranslationInactive == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_auto_translation_inactive_right_empty;
      LinearLayout toolbarChatBtnAutoTranslationInactiveRightEmpty = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnAutoTranslationInactiveRightEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_auto_translation_non_active;
      LinearLayout toolbarChatBtnAutoTranslationNonActive = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnAutoTranslationNonActive == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_left;
      LinearLayout toolbarChatBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_right;
      ImageView toolbarChatBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnRight == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_btn_right_background;
      ImageView toolbarChatBtnRightBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatBtnRightBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_inner_btns_right_container;
      ConstraintLayout toolbarChatInnerBtnsRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatInnerBtnsRightContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_last_online;
      TextView toolbarChatLastOnline = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatLastOnline == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_last_online_container;
      LinearLayout toolbarChatLastOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatLastOnlineContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_chat_title;
      TextView toolbarChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatTitle == null) {
        break missingId;
      }

      // This is the last of the 24 required checks. Passing it means every required view exists,
      // and control falls through to the constructor call.
      id = R.id.video_call_btn;
      View videoCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoCallBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout, which matches the rootView field
      // and the return type of getRoot.
      return new ToolbarChatBinding((CoordinatorLayout) rootView, cameraDivider, chatAppbar,
          commonBtnsContainer, nameAreaLl, targetUserIsOnlineV, toolbarChat,
          toolbarChatActionMenuButtonContainer, toolbarChatActionMenuContainer,
          toolbarChatAdditionalBtnRightCopy, toolbarChatAdditionalBtnRightForward,
          toolbarChatAdditionalBtnRightRemove, toolbarChatAdditionalBtnRightShare,
          toolbarChatAvatar, toolbarChatBtnAutoTranslationActive,
          toolbarChatBtnAutoTranslationInactive, toolbarChatBtnAutoTranslationInactiveRightEmpty,
          toolbarChatBtnAutoTranslationNonActive, toolbarChatBtnLeft, toolbarChatBtnRight,
          toolbarChatBtnRightBackground, toolbarChatInnerBtnsRightContainer, toolbarChatLastOnline,
          toolbarChatLastOnlineContainer, toolbarChatTitle, videoCallBtn);
    }
    // Reached only through a break, so id holds the id of the view that failed. getResourceName
    // turns that id into its package:type/entry name, such as ...:id/toolbar_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with that resource
    // name, for example "Missing required view with ID: ...:id/toolbar_chat".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
