/*
 * Binds the congratulations dialog with a chat input to typed fields, including an avatar frame, a
 * send button, a text field and a nested ConstraintLayout. Callers use an inflate overload, which
 * inflates detached, optionally attaches and then binds, or call bind directly on an existing
 * root. bind resolves twelve ids in a set order, builds the instance only when every view exists,
 * and otherwise throws naming the first missing id. All fields are final and non-null once built,
 * and getRoot exposes the ConstraintLayout root for display.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogFragmentEventCongratulationsWithChatWidgetBinding implements ViewBinding {
  /**
   * Outer root of the layout, distinct from dialogContainer and constraintLayout2, which are
   * looked up as children by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarFrameLayout;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  /**
   * Bound as an AppCompatImageButton; this class attaches no click handling to it or to the edit
   * text.
   */
  @NonNull
  public final AppCompatImageButton chatWidgetButtonSend;

  @NonNull
  public final AppCompatEditText chatWidgetEditText;

  /**
   * An inner ConstraintLayout bound under its own id; it is required even though no other lookup
   * goes through it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView eventAvatar;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewForeground;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private constructor; only bind calls it, after confirming each of the twelve views is
   * non-null.
   */
  private DialogFragmentEventCongratulationsWithChatWidgetBinding(
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout avatarFrameLayout,
      @NonNull AppCompatImageView avatarImageView, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatImageButton chatWidgetButtonSend,
      @NonNull AppCompatEditText chatWidgetEditText,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView eventAvatar, @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewForeground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.avatarFrameLayout = avatarFrameLayout;
    this.avatarImageView = avatarImageView;
    this.btnCloseCross = btnCloseCross;
    this.chatWidgetButtonSend = chatWidgetButtonSend;
    this.chatWidgetEditText = chatWidgetEditText;
    this.constraintLayout2 = constraintLayout2;
    this.dialogContainer = dialogContainer;
    this.eventAvatar = eventAvatar;
    this.imageViewBackground = imageViewBackground;
    this.imageViewForeground = imageViewForeground;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventCongratulationsWithChatWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no container LayoutParams; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventCongratulationsWithChatWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root, not parent; bind must
    // receive that root.
    View root = inflater.inflate(R.layout.dialog_fragment_event_congratulations_with_chat_widget, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventCongratulationsWithChatWidgetBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block with id holding the failed id; only a
    // full pass reaches the return.
    missingId: {
      id = R.id.avatar_frame_layout;
      // The search covers every view under rootView, so nested children such as those inside
      // avatarFrameLayout are found too; only rootView itself is not matched.
      FrameLayout avatarFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.chat_widget_button_send;
      // The declared type drives the cast, so a view with this id that is not an
      // AppCompatImageButton throws ClassCastException instead of being reported as missing.
      AppCompatImageButton chatWidgetButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (chatWidgetButtonSend == null) {
        break missingId;
      }

      id = R.id.chat_widget_edit_text;
      AppCompatEditText chatWidgetEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatWidgetEditText == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.event_avatar;
      AppCompatImageView eventAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eventAvatar == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.image_view_foreground;
      AppCompatImageView imageViewForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForeground == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casts the root only after all twelve lookups succeed; a root of another class throws
      // ClassCastException.
      return new DialogFragmentEventCongratulationsWithChatWidgetBinding(
          (ConstraintLayout) rootView, avatarFrameLayout, avatarImageView, btnCloseCross,
          chatWidgetButtonSend, chatWidgetEditText, constraintLayout2, dialogContainer, eventAvatar,
          imageViewBackground, imageViewForeground, textSubtitle, textTitle);
    }
    // Reports only the first gap; for example, if chat_widget_edit_text is absent, the message
    // ends in ":id/chat_widget_edit_text", and the seven ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
