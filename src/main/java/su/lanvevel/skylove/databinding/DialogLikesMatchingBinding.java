/*
 * Gives typed access to a FrameLayout-rooted layout with twelve child views: five ImageViews, an
 * ImageButton, a NestedScrollView, an EmojiEditText, two HtmlTextViews and two FrameLayouts.
 * Instances come only from bind, reached directly or through either inflate overload. bind looks
 * up every child by id in declaration order and throws for the first one missing, so each public
 * field of a returned binding is non-null.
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

public final class DialogLikesMatchingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogLikesMatchingAvatar1;

  @NonNull
  public final ImageView dialogLikesMatchingAvatar2;

  /**
   * The close control is typed as a plain ImageView, while the send control below is an
   * ImageButton. The layout must match each declared class, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView dialogLikesMatchingBtnClose;

  @NonNull
  public final ImageButton dialogLikesMatchingBtnSend;

  @NonNull
  public final NestedScrollView dialogLikesMatchingContentScrollView;

  /**
   * Typed as the emoji library's EmojiEditText, so the layout must declare that class or a
   * subclass for this id; a plain EditText would fail the cast in bind.
   */
  @NonNull
  public final EmojiEditText dialogLikesMatchingEditTextField;

  @NonNull
  public final ImageView dialogLikesMatchingEmoticons;

  @NonNull
  public final ImageView dialogLikesMatchingHearts;

  @NonNull
  public final FrameLayout dialogLikesMatchingPicsContainer;

  /**
   * HtmlTextView comes from the app's own ui package, and bind requires both text ids to use it.
   */
  @NonNull
  public final HtmlTextView dialogLikesMatchingText1;

  @NonNull
  public final HtmlTextView dialogLikesMatchingText2;

  @NonNull
  public final FrameLayout inputContainer;

  /**
   * Private; bind passes the thirteen arguments in the same order as the fields.
   */
  private DialogLikesMatchingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogLikesMatchingAvatar1, @NonNull ImageView dialogLikesMatchingAvatar2,
      @NonNull ImageView dialogLikesMatchingBtnClose,
      @NonNull ImageButton dialogLikesMatchingBtnSend,
      @NonNull NestedScrollView dialogLikesMatchingContentScrollView,
      @NonNull EmojiEditText dialogLikesMatchingEditTextField,
      @NonNull ImageView dialogLikesMatchingEmoticons, @NonNull ImageView dialogLikesMatchingHearts,
      @NonNull FrameLayout dialogLikesMatchingPicsContainer,
      @NonNull HtmlTextView dialogLikesMatchingText1,
      @NonNull HtmlTextView dialogLikesMatchingText2, @NonNull FrameLayout inputContainer) {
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

  @NonNull
  public static DialogLikesMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikesMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // then searches. Attaching, if requested, happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_likes_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikesMatchingBinding bind(@NonNull View rootView) {
    int id;
    // Each block writes its id before the search, so a break carries that id out of the labelled
    // block. For example, with input_container missing, all eleven earlier lookups succeed and the
    // exception names input_container; with avatar_1 missing, nothing else is checked.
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
      // NestedScrollView comes from androidx.core; a framework ScrollView with this id would fail
      // the cast here rather than return null.
      NestedScrollView dialogLikesMatchingContentScrollView =
          ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twelve lookups succeed. The FrameLayout cast on the root is the
      // last check, so a wrong root type is reported only when every child exists.
      return new DialogLikesMatchingBinding((FrameLayout) rootView, dialogLikesMatchingAvatar1,
          dialogLikesMatchingAvatar2, dialogLikesMatchingBtnClose, dialogLikesMatchingBtnSend,
          dialogLikesMatchingContentScrollView, dialogLikesMatchingEditTextField,
          dialogLikesMatchingEmoticons, dialogLikesMatchingHearts, dialogLikesMatchingPicsContainer,
          dialogLikesMatchingText1, dialogLikesMatchingText2, inputContainer);
    }
    // getResourceName turns the saved id into a readable name, so the NullPointerException message
    // names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
