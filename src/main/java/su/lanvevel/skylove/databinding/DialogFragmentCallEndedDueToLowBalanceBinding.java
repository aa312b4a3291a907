/*
 * Wraps the low-balance call-ended dialog layout so callers reach its seven child views through
 * typed final fields instead of repeated lookups. Either inflate overload inflates the layout and
 * passes the new root to bind. bind resolves each child by ID in a fixed order and builds the
 * instance through the private constructor. Instances never change once built, and a missing child
 * aborts binding with an exception naming that ID, so no instance holds a null view.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogFragmentCallEndedDueToLowBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonNegative;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView payByCardImageView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private DialogFragmentCallEndedDueToLowBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonNegative, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView payByCardImageView,
      @NonNull AppCompatTextView textSubtitle) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.payByCardImageView = payByCardImageView;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCallEndedDueToLowBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCallEndedDueToLowBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_call_ended_due_to_low_balance, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCallEndedDueToLowBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The ID is stored before each lookup so that after a break it still holds the one that
      // failed; e.g. if btn_close_cross is absent, the first lookup succeeds, id becomes
      // R.id.btn_close_cross, and the break leaves it there.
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

      id = R.id.button_negative;
      AppCompatButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.pay_by_card_image_view;
      AppCompatImageView payByCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (payByCardImageView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // lookup has already succeeded.
      return new DialogFragmentCallEndedDueToLowBalanceBinding((ConstraintLayout) rootView,
          appCompatTextView4, btnCloseCross, buttonNegative, buttonPositive, dialogContainer,
          payByCardImageView, textSubtitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, for example,
    // ":id/text_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
