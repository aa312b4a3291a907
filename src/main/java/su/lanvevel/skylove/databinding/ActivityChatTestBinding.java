/*
 * Binds the test chat layout, whose root is a FrameLayout, to typed fields. These cover the
 * message input row, the pin menu buttons, a sticky-header message list inside a swipe-to-refresh
 * container, and a toolbar. As in the other bindings, inflate delegates to bind, and bind finds
 * each required child before the private constructor stores it, so no public field is null after
 * construction. The toolbar comes from its own layout: bind locates its root and passes it to
 * ToolbarChatBinding.bind, so this binding exposes a nested binding rather than a View. Any
 * exception that nested bind throws propagates out of this bind.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import su.lanvevel.skylove.R;

public final class ActivityChatTestBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomPanelLl;

  @NonNull
  public final ImageView chatBackground;

  @NonNull
  public final ImageButton messageBtnCamera;

  @NonNull
  public final ImageButton messageBtnSend;

  @NonNull
  public final ImageButton messageBtnVoice;

  @NonNull
  public final ImageView messageDelimiter;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final ImageView messageEmoticons;

  @NonNull
  public final LinearLayout messageLlRecord;

  @NonNull
  public final ImageView messagePin;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View messageRecord;

  @NonNull
  public final Chronometer messageRecordTime;

  @NonNull
  public final LinearLayout moveToLeftLL;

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
  public final RelativeLayout relLL;

  /**
   * Refers to the same object as rootView: bind fills it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * A list view from the stickylistheaders library, looked up by id in the same way as the
   * platform widgets.
   */
  @NonNull
  public final StickyListHeadersListView stickyMessagesList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Holds a ToolbarChatBinding, not a View. The toolbar's own children are reached through that
   * binding's fields.
   */
  @NonNull
  public final ToolbarChatBinding topPanelToolbar;

  @NonNull
  public final View topShadow;

  /**
   * The argument order must match the call in bind exactly. Several arguments share a type (six
   * Buttons, four LinearLayouts), so swapping two of them would still compile but would wire the
   * wrong view to a field.
   */
  private ActivityChatTestBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomPanelLl, @NonNull ImageView chatBackground,
      @NonNull ImageButton messageBtnCamera, @NonNull ImageButton messageBtnSend,
      @NonNull ImageButton messageBtnVoice, @NonNull ImageView messageDelimiter,
      @NonNull EditText messageEdit, @NonNull ImageView messageEmoticons,
      @NonNull LinearLayout messageLlRecord, @NonNull ImageView messagePin,
      @NonNull View messageRecord, @NonNull Chronometer messageRecordTime,
      @NonNull LinearLayout moveToLeftLL, @NonNull Button pinAudioBtn, @NonNull Button pinCloseBtn,
      @NonNull Button pinFromGalleryBtn, @NonNull Button pinLocationBtn,
      @NonNull LinearLayout pinMenuLl, @NonNull Button pinVideoBtn, @NonNull RelativeLayout relLL,
      @NonNull FrameLayout rootLayout, @NonNull StickyListHeadersListView stickyMessagesList,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolbarChatBinding topPanelToolbar,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomPanelLl = bottomPanelLl;
    this.chatBackground = chatBackground;
    this.messageBtnCamera = messageBtnCamera;
    this.messageBtnSend = messageBtnSend;
    this.messageBtnVoice = messageBtnVoice;
    this.messageDelimiter = messageDelimiter;
    this.messageEdit = messageEdit;
    this.messageEmoticons = messageEmoticons;
    this.messageLlRecord = messageLlRecord;
    this.messagePin = messagePin;
    this.messageRecord = messageRecord;
    this.messageRecordTime = messageRecordTime;
    this.moveToLeftLL = moveToLeftLL;
    this.pinAudioBtn = pinAudioBtn;
    this.pinCloseBtn = pinCloseBtn;
    this.pinFromGalleryBtn = pinFromGalleryBtn;
    this.pinLocationBtn = pinLocationBtn;
    this.pinMenuLl = pinMenuLl;
    this.pinVideoBtn = pinVideoBtn;
    this.relLL = relLL;
    this.rootLayout = rootLayout;
    this.stickyMessagesList = stickyMessagesList;
    this.swipeContainer = swipeContainer;
    this.topPanelToolbar = topPanelToolbar;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own FrameLayout root. With
    // true it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_chat_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before every lookup, so on a break it holds the id of the first view found
    // missing. A successful pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.bottomPanel_ll;
      LinearLayout bottomPanelLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelLl == null) {
        break missingId;
      }

      id = R.id.chat_background;
      ImageView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.message_btn_camera;
      ImageButton messageBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (messageBtnCamera == null) {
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

      id = R.id.message_delimiter;
      ImageView messageDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (messageDelimiter == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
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
      View messageRecord = ViewBindings.findChildViewById(rootView, id);
      if (messageRecord == null) {
        break missingId;
      }

      id = R.id.message_record_time;
      Chronometer messageRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (messageRecordTime == null) {
        break missingId;
      }

      id = R.id.moveToLeft_LL;
      LinearLayout moveToLeftLL = ViewBindings.findChildViewById(rootView, id);
      if (moveToLeftLL == null) {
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

      id = R.id.rel_LL;
      RelativeLayout relLL = ViewBindings.findChildViewById(rootView, id);
      if (relLL == null) {
        break missingId;
      }

      // This step does no lookup and can never break, so id is left unchanged. The cast is where a
      // root that is not a FrameLayout first fails, with ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.stickyMessagesList;
      StickyListHeadersListView stickyMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (stickyMessagesList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.topPanelToolbar;
      // Fetched as a generic View because only its presence is checked at this point. Interpreting
      // its children is left to the nested binding.
      View topPanelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topPanelToolbar == null) {
        break missingId;
      }
      // This runs before the topShadow check. If the toolbar's own bind throws, a missing
      // topShadow goes unreported in that call.
      ToolbarChatBinding binding_topPanelToolbar = ToolbarChatBinding.bind(topPanelToolbar);

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // By this point every lookup has passed, and the root has already been cast once for
      // rootLayout, so this second cast cannot fail.
      return new ActivityChatTestBinding((FrameLayout) rootView, bottomPanelLl, chatBackground,
          messageBtnCamera, messageBtnSend, messageBtnVoice, messageDelimiter, messageEdit,
          messageEmoticons, messageLlRecord, messagePin, messageRecord, messageRecordTime,
          moveToLeftLL, pinAudioBtn, pinCloseBtn, pinFromGalleryBtn, pinLocationBtn, pinMenuLl,
          pinVideoBtn, relLL, rootLayout, stickyMessagesList, swipeContainer, binding_topPanelToolbar,
          topShadow);
    }
    // The numeric id is turned into its resource name, so the message names the missing view
    // rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
