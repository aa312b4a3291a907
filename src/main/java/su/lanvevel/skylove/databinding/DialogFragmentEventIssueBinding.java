/*
 * Exposes the views of the dialog_fragment_event_issue layout as typed final fields. inflate
 * creates the tree from the layout, and bind walks nine ids in a fixed order, failing on the first
 * one it cannot find. Only when all nine are present does bind build the instance. getRoot() then
 * hands back the root that bind was given.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class DialogFragmentEventIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatEditText editTextIssueDescription;

  /**
   * The three options are separate required fields; bind fails if any one is missing, even when
   * the others are found.
   */
  @NonNull
  public final AppCompatRadioButton issueOption1;

  @NonNull
  public final AppCompatRadioButton issueOption2;

  @NonNull
  public final AppCompatRadioButton issueOption3;

  @NonNull
  public final AppCompatImageView payByCardImageView;

  /**
   * Only bind calls this, after confirming that each of the nine child views exists.
   */
  private DialogFragmentEventIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatEditText editTextIssueDescription,
      @NonNull AppCompatRadioButton issueOption1, @NonNull AppCompatRadioButton issueOption2,
      @NonNull AppCompatRadioButton issueOption3, @NonNull AppCompatImageView payByCardImageView) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnCloseCross = btnCloseCross;
    this.button = button;
    this.dialogContainer = dialogContainer;
    this.editTextIssueDescription = editTextIssueDescription;
    this.issueOption1 = issueOption1;
    this.issueOption2 = issueOption2;
    this.issueOption3 = issueOption3;
    this.payByCardImageView = payByCardImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view; when attachToParent
    // is true the next step adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_event_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The ids are read in alphabetical order of their names, and that order decides which one is
      // named when several are missing; for example, button is reported before
      // edit_text_issue_description.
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
      // If the view with this id is not an AppCompatEditText, the generic lookup's result fails
      // this assignment with ClassCastException rather than reaching the missing-view report.
      AppCompatEditText editTextIssueDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextIssueDescription == null) {
        break missingId;
      }

      id = R.id.issue_option_1;
      AppCompatRadioButton issueOption1 = ViewBindings.findChildViewById(rootView, id);
      if (issueOption1 == null) {
        break missingId;
      }

      id = R.id.issue_option_2;
      AppCompatRadioButton issueOption2 = ViewBindings.findChildViewById(rootView, id);
      if (issueOption2 == null) {
        break missingId;
      }

      id = R.id.issue_option_3;
      AppCompatRadioButton issueOption3 = ViewBindings.findChildViewById(rootView, id);
      if (issueOption3 == null) {
        break missingId;
      }

      id = R.id.pay_by_card_image_view;
      AppCompatImageView payByCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (payByCardImageView == null) {
        break missingId;
      }

      // All nine lookups succeeded; rootView itself is cast, so bind(View) must be given a
      // ConstraintLayout root.
      return new DialogFragmentEventIssueBinding((ConstraintLayout) rootView, appCompatTextView4,
          btnCloseCross, button, dialogContainer, editTextIssueDescription, issueOption1,
          issueOption2, issueOption3, payByCardImageView);
    }
    // The name is resolved through rootView's resources, so the message shows a readable
    // package:id/name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
