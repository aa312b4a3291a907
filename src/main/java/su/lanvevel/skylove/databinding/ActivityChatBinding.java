/*
 * Holds typed references to the chat screen's views, so callers avoid repeated id lookups. A
 * caller either inflates the chat layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated root straight to bind. bind confirms that each of the
 * thirteen required children exists before the private constructor runs, so every public field is
 * non-null once an instance exists. The root itself must be a CoordinatorLayout, and the
 * references are fixed at construction with no other state kept.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final LinearLayout messageLlCv;

  @NonNull
  public final LinearLayout messageLlRecord;

  @NonNull
  public final ImageView messagePin;

  /**
   * Declared as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View messageRecord;

  @NonNull
  public final Chronometer messageRecordTime;

  @NonNull
  public final RecyclerView messageRecycler;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument against null.
   */
  private ActivityChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView chatBackground, @NonNull ImageButton messageBtnCamera,
      @NonNull ImageButton messageBtnSend, @NonNull ImageButton messageBtnVoice,
      @NonNull ImageView messageDelimiter, @NonNull EditText messageEdit,
      @NonNull ImageView messageEmoticons, @NonNull LinearLayout messageLlCv,
      @NonNull LinearLayout messageLlRecord, @NonNull ImageView messagePin,
      @NonNull View messageRecord, @NonNull Chronometer messageRecordTime,
      @NonNull RecyclerView messageRecycler) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.messageBtnCamera = messageBtnCamera;
    this.messageBtnSend = messageBtnSend;
    this.messageBtnVoice = messageBtnVoice;
    this.messageDelimiter = messageDelimiter;
    this.messageEdit = messageEdit;
    this.messageEmoticons = messageEmoticons;
    this.messageLlCv = messageLlCv;
    this.messageLlRecord = messageLlRecord;
    this.messagePin = messagePin;
    this.messageRecord = messageRecord;
    this.messageRecordTime = messageRecordTime;
    this.messageRecycler = messageRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here. parent only supplies layout parameters, and the
    // attach is done separately below. With true, inflate would return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // absent. Reaching the return skips the throw below entirely.
    missingId: {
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

      id = R.id.message_ll_cv;
      LinearLayout messageLlCv = ViewBindings.findChildViewById(rootView, id);
      if (messageLlCv == null) {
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

      id = R.id.message_recycler;
      RecyclerView messageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new ActivityChatBinding((CoordinatorLayout) rootView, chatBackground,
          messageBtnCamera, messageBtnSend, messageBtnVoice, messageDelimiter, messageEdit,
          messageEmoticons, messageLlCv, messageLlRecord, messagePin, messageRecord,
          messageRecordTime, messageRecycler);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing
    // message_edit is reported under that name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
