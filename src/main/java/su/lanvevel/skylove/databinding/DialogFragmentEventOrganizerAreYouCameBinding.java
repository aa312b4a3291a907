/*
 * Wraps the dialog_fragment_event_organizer_are_you_came layout in a binding whose public final
 * fields point at nine required child views. The inflate overloads produce the view tree and feed
 * its root to bind. bind checks every id and throws a NullPointerException naming the first
 * missing one; otherwise it constructs the binding once with all the views. The root itself stays
 * private behind getRoot().
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogFragmentEventOrganizerAreYouCameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatButton blueButton;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Like the other required views, each radio option must exist; a layout without issue_option_3,
   * for instance, makes bind throw even though the first two are found.
   */
  @NonNull
  public final AppCompatRadioButton issueOption1;

  @NonNull
  public final AppCompatRadioButton issueOption2;

  @NonNull
  public final AppCompatRadioButton issueOption3;

  @NonNull
  public final AppCompatImageView payByCardImageView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  /**
   * Instances come only from bind, so every field below is non-null once construction returns.
   */
  private DialogFragmentEventOrganizerAreYouCameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatButton blueButton,
      @NonNull AppCompatImageView btnCloseCross, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatRadioButton issueOption1, @NonNull AppCompatRadioButton issueOption2,
      @NonNull AppCompatRadioButton issueOption3, @NonNull AppCompatImageView payByCardImageView,
      @NonNull AppCompatTextView subtitleTextView) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.blueButton = blueButton;
    this.btnCloseCross = btnCloseCross;
    this.dialogContainer = dialogContainer;
    this.issueOption1 = issueOption1;
    this.issueOption2 = issueOption2;
    this.issueOption3 = issueOption3;
    this.payByCardImageView = payByCardImageView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventOrganizerAreYouCameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventOrganizerAreYouCameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the returned view is the layout root
    // bind expects; attaching, when asked for, is done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_event_organizer_are_you_came, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventOrganizerAreYouCameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The order here decides which missing view is reported: if blue_button and
      // subtitle_text_view are both absent, blue_button is checked first and named in the message.
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.blue_button;
      // The generic lookup casts without a check, so a view with this id that is not an
      // AppCompatButton throws ClassCastException here.
      AppCompatButton blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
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

      id = R.id.subtitle_text_view;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; casting rootView means bind needs a
      // ConstraintLayout as the root it is given.
      return new DialogFragmentEventOrganizerAreYouCameBinding((ConstraintLayout) rootView,
          appCompatTextView4, blueButton, btnCloseCross, dialogContainer, issueOption1, issueOption2,
          issueOption3, payByCardImageView, subtitleTextView);
    }
    // Runs only after a break; getResourceName converts the failing id into its full name, such as
    // package:id/subtitle_text_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
