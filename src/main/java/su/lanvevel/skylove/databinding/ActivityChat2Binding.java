/*
 * Holds typed references to the views of the activity_chat2 layout that are looked up by id, so
 * callers do not have to search the view tree again. Both inflate methods inflate the layout and
 * then call bind, which is the only path to an instance. bind searches the tree once per id in a
 * fixed order and hands every result to the private constructor, which only stores them. Three
 * included sections are wrapped in their own binding objects instead of being kept as raw views.
 * If any expected id is absent, bind throws a NullPointerException naming that id, so a binding
 * either has every field set or is never built.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.vanniktech.emoji.EmojiEditText;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * The class and all of its fields are final, so once bind returns, the references never change.
 * They stay tied to the one inflated tree and are not refreshed if views are later replaced.
 */
public final class ActivityChat2Binding implements ViewBinding {
  /**
   * This is the same object as rootLayout, because bind passes the cast root for both. It is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomPanelLl;

  @NonNull
  public final ImageView chatBackground;

  /**
   * This is a nested binding for the included brightness bar, built from the view found under
   * chat_brightness_bar rather than holding that view itself. The bar's own children are reached
   * through it.
   */
  @NonNull
  public final ItemChatBrightnessBarBinding chatBrightnessBar;

  @NonNull
  public final AppBarLayout chatBrightnessBarAppbarLayout;

  /**
   * This is a nested binding built from the view with id chat_translate_bar. Its children are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final ItemChatTranslateBarBinding chatTranslateBar;

  @NonNull
  public final AppBarLayout chatTranslateBarAppbarLayout;

  @NonNull
  public final ImageView companionAvatar;

  @NonNull
  public final ConstraintLayout dontWaitChatOverlay;

  @NonNull
  public final LinearLayout dontWaitChatOverlayBackground;

  @NonNull
  public final ConstraintLayout dontWaitChatOverlayInnerContainer;

  @NonNull
  public final HtmlTextView dontWaitChatOverlayText1;

  @NonNull
  public final HtmlTextView dontWaitChatOverlayText2;

  @NonNull
  public final AppCompatImageButton endCallBtn;

  @NonNull
  public final CardView localContainer;

  @NonNull
  public final ImageButton messageBtnCamera;

  @NonNull
  public final ImageButton messageBtnGift;

  @NonNull
  public final ImageButton messageBtnSend;

  @NonNull
  public final ImageButton messageBtnVoice;

  @NonNull
  public final ImageView messageDivider;

  @NonNull
  public final ImageView messageDivider2;

  @NonNull
  public final EmojiEditText messageEdit;

  @NonNull
  public final ImageView messageEmoticons;

  @NonNull
  public final LinearLayout messageLlRecord;

  @NonNull
  public final ImageView messagePin;

  /**
   * This is typed only as View, so any use beyond the base View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View messageRecord;

  @NonNull
  public final Chronometer messageRecordTime;

  @NonNull
  public final LinearLayout moveToLeftLL;

  @NonNull
  public final AppCompatToggleButton muteBtn;

  @NonNull
  public final Button pinAudioBtn;

  @NonNull
  public final Button pinCloseBtn;

  @NonNull
  public final Button pinFromGalleryBtn;

  @NonNull
  public final Button pinLocationBtn;

  @NonNull
  public final LinearLayout pinMenuLl;

  @NonNull
  public final Button pinVideoBtn;

  @NonNull
  public final FrameLayout remoteContainer;

  /**
   * This is not looked up by id. It is the view passed to bind, cast to FrameLayout, so it always
   * refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatToggleButton soundBtn;

  @NonNull
  public final RecyclerView stickyMessagesList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * This is a nested binding for the toolbar section, created from the view with id
   * topPanelToolbar.
   */
  @NonNull
  public final ToolbarChatBinding topPanelToolbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final AppCompatToggleButton videoBtn;

  @NonNull
  public final ConstraintLayout videoCallContainer;

  /**
   * This is typed as a plain View, so its concrete class in the layout is not checked by bind.
   */
  @NonNull
  public final View viewBlack;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every view argument. It only assigns, so adding a view means adding a field, a parameter here
   * and a matching lookup in bind, with the argument order kept in step.
   */
  private ActivityChat2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomPanelLl, @NonNull ImageView chatBackground,
      @NonNull ItemChatBrightnessBarBinding chatBrightnessBar,
      @NonNull AppBarLayout chatBrightnessBarAppbarLayout,
      @NonNull ItemChatTranslateBarBinding chatTranslateBar,
      @NonNull AppBarLayout chatTranslateBarAppbarLayout, @NonNull ImageView companionAvatar,
      @NonNull ConstraintLayout dontWaitChatOverlay,
      @NonNull LinearLayout dontWaitChatOverlayBackground,
      @NonNull ConstraintLayout dontWaitChatOverlayInnerContainer,
      @NonNull HtmlTextView dontWaitChatOverlayText1, @NonNull HtmlTextView dontWaitChatOverlayText2,
      @NonNull AppCompatImageButton endCallBtn, @NonNull CardView localContainer,
      @NonNull ImageButton messageBtnCamera, @NonNull ImageButton messageBtnGift,
      @NonNull ImageButton messageBtnSend, @NonNull ImageButton messageBtnVoice,
      @NonNull ImageView messageDivider, @NonNull ImageView messageDivider2,
      @NonNull EmojiEditText messageEdit, @NonNull ImageView messageEmoticons,
      @NonNull LinearLayout messageLlRecord, @NonNull ImageView messagePin,
      @NonNull View messageRecord, @NonNull Chronometer messageRecordTime,
      @NonNull LinearLayout moveToLeftLL, @NonNull AppCompatToggleButton muteBtn,
      @NonNull Button pinAudioBtn, @NonNull Button pinCloseBtn, @NonNull Button pinFromGalleryBtn,
      @NonNull Button pinLocationBtn, @NonNull LinearLayout pinMenuLl, @NonNull Button pinVideoBtn,
      @NonNull FrameLayout remoteContainer, @NonNull FrameLayout rootLayout,
      @NonNull AppCompatToggleButton soundBtn, @NonNull RecyclerView stickyMessagesList,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarChatBinding topPanelToolbar,
      @NonNull ImageView userAvatar, @NonNull AppCompatToggleButton videoBtn,
      @NonNull ConstraintLayout videoCallContainer, @NonNull View viewBlack) {
    this.rootView = rootView;
    this.bottomPanelLl = bottomPanelLl;
    this.chatBackground = chatBackground;
    this.chatBrightnessBar = chatBrightnessBar;
    this.chatBrightnessBarAppbarLayout = chatBrightnessBarAppbarLayout;
    this.chatTranslateBar = chatTranslateBar;
    this.chatTranslateBarAppbarLayout = chatTranslateBarAppbarLayout;
    this.companionAvatar = companionAvatar;
    this.dontWaitChatOverlay = dontWaitChatOverlay;
    this.dontWaitChatOverlayBackground = dontWaitChatOverlayBackground;
    this.dontWaitChatOverlayInnerContainer = dontWaitChatOverlayInnerContainer;
    this.dontWaitChatOverlayText1 = dontWaitChatOverlayText1;
    this.dontWaitChatOverlayText2 = dontWaitChatOverlayText2;
    this.endCallBtn = endCallBtn;
    this.localContainer = localContainer;
    this.messageBtnCamera = messageBtnCamera;
    this.messageBtnGift = messageBtnGift;
    this.messageBtnSend = messageBtnSend;
    this.messageBtnVoice = messageBtnVoice;
    this.messageDivider = messageDivider;
    this.messageDivider2 = messageDivider2;
    this.messageEdit = messageEdit;
    this.messageEmoticons = messageEmoticons;
    this.messageLlRecord = messageLlRecord;
    this.messagePin = messagePin;
    this.messageRecord = messageRecord;
    this.messageRecordTime = messageRecordTime;
    this.moveToLeftLL = moveToLeftLL;
    this.muteBtn = muteBtn;
    this.pinAudioBtn = pinAudioBtn;
    this.pinCloseBtn = pinCloseBtn;
    this.pinFromGalleryBtn = pinFromGalleryBtn;
    this.pinLocationBtn = pinLocationBtn;
    this.pinMenuLl = pinMenuLl;
    this.pinVideoBtn = pinVideoBtn;
    this.remoteContainer = remoteContainer;
    this.rootLayout = rootLayout;
    this.soundBtn = soundBtn;
    this.stickyMessagesList = stickyMessagesList;
    this.swipeContainer = swipeContainer;
    this.topPanelToolbar = topPanelToolbar;
    this.userAvatar = userAvatar;
    this.videoBtn = videoBtn;
    this.videoCallContainer = videoCallContainer;
    this.viewBlack = viewBlack;
  }

  /**
   * This satisfies ViewBinding with the narrower FrameLayout return type, so callers get
   * FrameLayout methods without casting. This is the view to pass to setContentView or to add to a
   * parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent and without attaching. The root therefore gets no layout
   * parameters from a parent until the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the call
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when attaching. Passing parent
    // still lets it build layout parameters for the root, and with false it returns the layout's
    // own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_chat2, parent, false);
    if (attachToParent) {
      // Adding the view by hand afterwards keeps the layout parameters that were created during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a view is missing, the exception is thrown
    // when the root is already inside parent.
    return bind(root);
  }

  /**
   * This accepts any view whose subtree holds the expected ids, such as a tree inflated elsewhere.
   * rootView itself must be a FrameLayout, because it is cast and stored as rootLayout.
   */
  @NonNull
  public static ActivityChat2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the return and
    // falls through to the error code after the block, so that code runs only when a lookup fails.
    missingId: {
      id = R.id.bottomPanel_ll;
      // findChildViewById searches the views under rootView for the id, and the result type comes
      // from the local variable. A view of the wrong class would therefore fail here with a
      // ClassCastException, not through the null path.
      LinearLayout bottomPanelLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelLl == null) {
        break missingId;
      }

      // Example: if bottomPanel_ll is found but chat_background is not, id still holds
      // R.id.chat_background when break runs. The message then names chat_background, and no later
      // id is tried.
      id = R.id.chat_background;
      ImageView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.chat_brightness_bar;
      View chatBrightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBrightnessBar == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding. Only that nested binding, not the raw
      // view, is passed to the constructor.
      ItemChatBrightnessBarBinding binding_chatBrightnessBar = ItemChatBrightnessBarBinding.bind(chatBrightnessBar);

      id = R.id.chat_brightness_bar_appbar_layout;
      AppBarLayout chatBrightnessBarAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBrightnessBarAppbarLayout == null) {
        break missingId;
      }

      id = R.id.chat_translate_bar;
      View chatTranslateBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTranslateBar == null) {
        break missingId;
      }
      // As with the brightness bar, the raw view is wrapped at once and only the wrapper is kept.
      ItemChatTranslateBarBinding binding_chatTranslateBar = ItemChatTranslateBarBinding.bind(chatTranslateBar);

      id = R.id.chat_translate_bar_appbar_layout;
      AppBarLayout chatTranslateBarAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTranslateBarAppbarLayout == null) {
        break missingId;
      }

      id = R.id.companion_avatar;
      ImageView companionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (companionAvatar == null) {
        break missingId;
      }

      id = R.id.dont_wait_chat_overlay;
      ConstraintLayout dontWaitChatOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dontWaitChatOverlay == null) {
        break missingId;
      }

      id = R.id.dont_wait_chat_overlay_background;
      LinearLayout dontWaitChatOverlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (dontWaitChatOverlayBackground == null) {
        break missingId;
      }

      id = R.id.dont_wait_chat_overlay_inner_container;
      ConstraintLayout dontWaitChatOverlayInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dontWaitChatOverlayInnerContainer == null) {
        break missingId;
      }

      id = R.id.dont_wait_chat_overlay_text1;
      HtmlTextView dontWaitChatOverlayText1 = ViewBindings.findChildViewById(rootView, id);
      if (dontWaitChatOverlayText1 == null) {
        break missingId;
      }

      id = R.id.dont_wait_chat_overlay_text2;
      HtmlTextView dontWaitChatOverlayText2 = ViewBindings.findChildViewById(rootView, id);
      if (dontWaitChatOverlayText2 == null) {
        break missingId;
      }

      id = R.id.end_call_btn;
      AppCompatImageButton endCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (endCallBtn == null) {
        break missingId;
      }

      id = R.id.local_container;
      CardView localContainer = ViewBindings.findChildViewById(rootView, id);
      if (localContainer == null) {
        break missingId;
      }

      id = R.id.message_btn_camera;
      ImageButton messageBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (messageBtnCamera == null) {
        break missingId;
      }

      id = R.id.message_btn_gift;
      ImageButton messageBtnGift = ViewBindings.findChildViewById(rootView, id);
      if (messageBtnGift == null) {
        break missingId;
      }

      id = R.id.message_btn_send;
      ImageButton messageBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (messageBtnSend == null) {
        break missingId;
      }

      id = R.id.message_btn_voice;
      ImageButton messageBtnVoice = ViewBindings.findChildViewById(rootView, id);
      if (messageBtnVoice == null) {
        break missingId;
      }

      id = R.id.message_divider;
      ImageView messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      id = R.id.message_divider2;
      ImageView messageDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider2 == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EmojiEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.message_emoticons;
      ImageView messageEmoticons = ViewBindings.findChildViewById(rootView, id);
      if (messageEmoticons == null) {
        break missingId;
      }

      id = R.id.message_ll_record;
      LinearLayout messageLlRecord = ViewBindings.findChildViewById(rootView, id);
      if (messageLlRecord == null) {
        break missingId;
      }

      id = R.id.message_pin;
      ImageView messagePin = ViewBindings.findChildViewById(rootView, id);
      if (messagePin == null) {
        break missingId;
      }

      id = R.id.message_record;
      // The lookup accepts any View subclass here, so changing this element's type in the layout
      // does not break bind.
      View messageRecord = ViewBindings.findChildViewById(rootView, id);
      if (messageRecord == null) {
        break missingId;
      }

      id = R.id.message_record_time;
      Chronometer messageRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (messageRecordTime == null) {
        break missingId;
      }

      // The id moveToLeft_LL becomes the field moveToLeftLL, and bottomPanel_ll becomes
      // bottomPanelLl. Underscores are dropped and the letter after each one is capitalized, so
      // renaming an id in the layout changes the matching name here.
      id = R.id.moveToLeft_LL;
      LinearLayout moveToLeftLL = ViewBindings.findChildViewById(rootView, id);
      if (moveToLeftLL == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      AppCompatToggleButton muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.pinAudio_btn;
      Button pinAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinAudioBtn == null) {
        break missingId;
      }

      id = R.id.pinClose_btn;
      Button pinCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinCloseBtn == null) {
        break missingId;
      }

      id = R.id.pinFromGallery_btn;
      Button pinFromGalleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinFromGalleryBtn == null) {
        break missingId;
      }

      id = R.id.pinLocation_btn;
      Button pinLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationBtn == null) {
        break missingId;
      }

      id = R.id.pinMenu_ll;
      LinearLayout pinMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (pinMenuLl == null) {
        break missingId;
      }

      id = R.id.pinVideo_btn;
      Button pinVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (pinVideoBtn == null) {
        break missingId;
      }

      id = R.id.remote_container;
      FrameLayout remoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteContainer == null) {
        break missingId;
      }

      // The root is not searched for by id. It is cast directly, so a root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error, and id is left
      // unchanged at this step.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.sound_btn;
      AppCompatToggleButton soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.stickyMessagesList;
      RecyclerView stickyMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (stickyMessagesList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.topPanelToolbar;
      View topPanelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topPanelToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, so toolbar children are not searched for
      // at this level.
      ToolbarChatBinding binding_topPanelToolbar = ToolbarChatBinding.bind(topPanelToolbar);

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.video_btn;
      AppCompatToggleButton videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_call_container;
      ConstraintLayout videoCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoCallContainer == null) {
        break missingId;
      }

      id = R.id.view_black;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. rootLayout fills both the rootView and
      // the rootLayout parameters.
      return new ActivityChat2Binding(rootLayout, bottomPanelLl, chatBackground,
          binding_chatBrightnessBar, chatBrightnessBarAppbarLayout, binding_chatTranslateBar,
          chatTranslateBarAppbarLayout, companionAvatar, dontWaitChatOverlay,
          dontWaitChatOverlayBackground, dontWaitChatOverlayInnerContainer,
          dontWaitChatOverlayText1, dontWaitChatOverlayText2, endCallBtn, localContainer,
          messageBtnCamera, messageBtnGift, messageBtnSend, messageBtnVoice, messageDivider,
          messageDivider2, messageEdit, messageEmoticons, messageLlRecord, messagePin, messageRecord,
          messageRecordTime, moveToLeftLL, muteBtn, pinAudioBtn, pinCloseBtn, pinFromGalleryBtn,
          pinLocationBtn, pinMenuLl, pinVideoBtn, remoteContainer, rootLayout, soundBtn,
          stickyMessagesList, swipeContainer, binding_topPanelToolbar, userAvatar, videoBtn,
          videoCallContainer, viewBlack);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/chat_background, which makes the error readable. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a partly filled binding never reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
