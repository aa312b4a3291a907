/*
 * Binds the status-confirmation dialog layout to typed fields: labels, a close image, a button, a
 * text input, a RadioGroup, four radio buttons and an image. inflate inflates the layout without
 * attaching it, attaches it if asked, then hands the root to bind. bind resolves twelve child ids
 * in a set order and builds the binding only if every one is found; otherwise it throws, naming
 * the first missing id. Each field is final and assigned once, and getRoot returns the
 * ConstraintLayout root for use as the dialog's content view.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogFragmentEventConfirmYourSatusBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it holds the cast result of the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Bound only as a view; nothing here reads or checks its text.
   */
  @NonNull
  public final AppCompatEditText editTextIssueDescription;

  @NonNull
  public final AppCompatRadioButton everythingIsFine;

  @NonNull
  public final AppCompatRadioButton iWillNotCome;

  @NonNull
  public final AppCompatRadioButton imLate;

  @NonNull
  public final AppCompatImageView payByCardImageView;

  /**
   * A plain framework RadioGroup, unlike the AppCompat radio buttons. Lookups go by id alone, so
   * bind finds the buttons whether or not they sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton sendMessageToChat;

  /**
   * Reachable only from bind, which passes twelve views it has already checked for null, plus the
   * root.
   */
  private DialogFragmentEventConfirmYourSatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatEditText editTextIssueDescription,
      @NonNull AppCompatRadioButton everythingIsFine, @NonNull AppCompatRadioButton iWillNotCome,
      @NonNull AppCompatRadioButton imLate, @NonNull AppCompatImageView payByCardImageView,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton sendMessageToChat) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnCloseCross = btnCloseCross;
    this.button = button;
    this.dialogContainer = dialogContainer;
    this.editTextIssueDescription = editTextIssueDescription;
    this.everythingIsFine = everythingIsFine;
    this.iWillNotCome = iWillNotCome;
    this.imLate = imLate;
    this.payByCardImageView = payByCardImageView;
    this.radioGroup = radioGroup;
    this.sendMessageToChat = sendMessageToChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventConfirmYourSatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached, with no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventConfirmYourSatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root; with true the inflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_fragment_event_confirm_your_satus, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventConfirmYourSatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the value of the failed lookup. Falling through to the return is
    // possible only when all twelve checks pass.
    missingId: {
      id = R.id.appCompatTextView3;
      // ViewBindings.findChildViewById searches the views under rootView, so a child nested at any
      // depth is still found by its id.
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button;
      // The variable type fixes the cast, so a view with id "button" of another class fails here
      // with ClassCastException, not through the null check.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_issue_description;
      AppCompatEditText editTextIssueDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextIssueDescription == null) {
        break missingId;
      }

      id = R.id.everything_is_fine;
      AppCompatRadioButton everythingIsFine = ViewBindings.findChildViewById(rootView, id);
      if (everythingIsFine == null) {
        break missingId;
      }

      id = R.id.i_will_not_come;
      AppCompatRadioButton iWillNotCome = ViewBindings.findChildViewById(rootView, id);
      if (iWillNotCome == null) {
        break missingId;
      }

      id = R.id.im_late;
      AppCompatRadioButton imLate = ViewBindings.findChildViewById(rootView, id);
      if (imLate == null) {
        break missingId;
      }

      id = R.id.pay_by_card_image_view;
      AppCompatImageView payByCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (payByCardImageView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.send_message_to_chat;
      AppCompatRadioButton sendMessageToChat = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageToChat == null) {
        break missingId;
      }

      // The root is cast only now, after every child is confirmed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new DialogFragmentEventConfirmYourSatusBinding((ConstraintLayout) rootView,
          appCompatTextView3, appCompatTextView4, btnCloseCross, button, dialogContainer,
          editTextIssueDescription, everythingIsFine, iWillNotCome, imLate, payByCardImageView,
          radioGroup, sendMessageToChat);
    }
    // getResourceName turns the id into its package-qualified name. For example, if im_late is
    // absent but the eight ids before it resolve, the message ends in ":id/im_late".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
