/*
 * Gives typed access to the views of the dialog_events_gz_you_are_invited layout. It has the same
 * twelve fields, types and lookup order as the accepted-dialog binding, but inflates a different
 * layout resource. Each inflate overload inflates that layout and passes the root to bind. bind
 * resolves every id, in order, before the private constructor runs. The first id that resolves to
 * null makes bind throw NullPointerException with that id's resource name. The root must be a
 * FrameLayout for the final cast to succeed.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiEditText;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogEventsGzYouAreInvitedBinding implements ViewBinding {
  /**
   * Stores the root passed to bind, typed as FrameLayout after the cast there, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogLikesMatchingAvatar1;

  @NonNull
  public final ImageView dialogLikesMatchingAvatar2;

  @NonNull
  public final ImageView dialogLikesMatchingBtnClose;

  @NonNull
  public final ImageButton dialogLikesMatchingBtnSend;

  @NonNull
  public final NestedScrollView dialogLikesMatchingContentScrollView;

  @NonNull
  public final EmojiEditText dialogLikesMatchingEditTextField;

  @NonNull
  public final ImageView dialogLikesMatchingEmoticons;

  @NonNull
  public final ImageView dialogLikesMatchingHearts;

  @NonNull
  public final FrameLayout dialogLikesMatchingPicsContainer;

  @NonNull
  public final HtmlTextView dialogLikesMatchingText1;

  @NonNull
  public final HtmlTextView dialogLikesMatchingText2;

  @NonNull
  public final FrameLayout inputContainer;

  /**
   * Only bind calls this, after it has confirmed that no argument is null. Each field is assigned
   * exactly once and is final afterwards.
   */
  private DialogEventsGzYouAreInvitedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogLikesMatchingAvatar1, @NonNull ImageView dialogLikesMatchingAvatar2,
      @NonNull ImageView dialogLikesMatchingBtnClose,
      @NonNull ImageButton dialogLikesMatchingBtnSend,
      @NonNull NestedScrollView dialogLikesMatchingContentScrollView,
      @NonNull EmojiEditText dialogLikesMatchingEditTextField,
      @NonNull ImageView dialogLikesMatchingEmoticons, @NonNull ImageView dialogLikesMatchingHearts,
      @NonNull FrameLayout dialogLikesMatchingPicsContainer,
      @NonNull HtmlTextView dialogLikesMatchingText1, @NonNull HtmlTextView dialogLikesMatchingText2,
      @NonNull FrameLayout inputContainer) {
    this.rootView = rootView;
    this.dialogLikesMatchingAvatar1 = dialogLikesMatchingAvatar1;
    this.dialogLikesMatchingAvatar2 = dialogLikesMatchingAvatar2;
    this.dialogLikesMatchingBtnClose = dialogLikesMatchingBtnClose;
    this.dialogLikesMatchingBtnSend = dialogLikesMatchingBtnSend;
    this.dialogLikesMatchingContentScrollView = dialogLikesMatchingContentScrollView;
    this.dialogLikesMatchingEditTextField = dialogLikesMatchingEditTextField;
    this.dialogLikesMatchingEmoticons = dialogLikesMatchingEmoticons;
    this.dialogLikesMatchingHearts = dialogLikesMatchingHearts;
    this.dialogLikesMatchingPicsContainer = dialogLikesMatchingPicsContainer;
    this.dialogLikesMatchingText1 = dialogLikesMatchingText1;
    this.dialogLikesMatchingText2 = dialogLikesMatchingText2;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent supplies layout parameters, and nothing adds the view
   * to a hierarchy.
   */
  @NonNull
  public static DialogEventsGzYouAreInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventsGzYouAreInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters, because attaching is left to the
    // addView below. A true attachToParent together with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_events_gz_you_are_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before bind runs. A missing id
    // then leaves the root attached while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static DialogEventsGzYouAreInvitedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run top to bottom, and each null check breaks out to the throw with id set to the
    // failing view. For example, if only inputContainer is missing, all eleven earlier lookups
    // succeed, the final check breaks, and the message names input_container.
    missingId: {
      id = R.id.dialog_likes_matching_avatar_1;
      ImageView dialogLikesMatchingAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingAvatar1 == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_avatar_2;
      ImageView dialogLikesMatchingAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingAvatar2 == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_btn_close;
      ImageView dialogLikesMatchingBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingBtnClose == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_btn_send;
      ImageButton dialogLikesMatchingBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingBtnSend == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_content_scroll_view;
      NestedScrollView dialogLikesMatchingContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingContentScrollView == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_edit_text_field;
      EmojiEditText dialogLikesMatchingEditTextField = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingEditTextField == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_emoticons;
      ImageView dialogLikesMatchingEmoticons = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingEmoticons == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_hearts;
      ImageView dialogLikesMatchingHearts = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingHearts == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_pics_container;
      FrameLayout dialogLikesMatchingPicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingPicsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_text_1;
      HtmlTextView dialogLikesMatchingText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingText1 == null) {
        break missingId;
      }

      id = R.id.dialog_likes_matching_text_2;
      HtmlTextView dialogLikesMatchingText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLikesMatchingText2 == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      // Runs only after all twelve null checks pass. A root that is not a FrameLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogEventsGzYouAreInvitedBinding((FrameLayout) rootView, dialogLikesMatchingAvatar1,
          dialogLikesMatchingAvatar2, dialogLikesMatchingBtnClose, dialogLikesMatchingBtnSend,
          dialogLikesMatchingContentScrollView, dialogLikesMatchingEditTextField,
          dialogLikesMatchingEmoticons, dialogLikesMatchingHearts, dialogLikesMatchingPicsContainer,
          dialogLikesMatchingText1, dialogLikesMatchingText2, inputContainer);
    }
    // Converts the failing numeric id into its resource name for the exception text, which makes
    // the missing view identifiable from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
