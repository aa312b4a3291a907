/*
 * Binds the dialog_fragment_event_gift_error layout to typed fields: ten child views plus the
 * root. Both inflate overloads create the tree and delegate to bind. bind resolves each id in turn
 * and jumps out of its labeled block at the first absent view to report it; otherwise it passes
 * everything to the private constructor. The fields are final and set once, so a binding keeps
 * pointing at the views of the tree it was built from.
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

public final class DialogFragmentEventGiftErrorBinding implements ViewBinding {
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

  /**
   * Held as plain View, so only View methods are reachable without a cast, and bind accepts
   * whatever view class carries line_left or line_right.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final AppCompatImageView payByCardImageView;

  @NonNull
  public final AppCompatTextView textOr;

  @NonNull
  public final AppCompatTextView textSubtitle;

  private DialogFragmentEventGiftErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonNegative, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull AppCompatImageView payByCardImageView, @NonNull AppCompatTextView textOr,
      @NonNull AppCompatTextView textSubtitle) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.payByCardImageView = payByCardImageView;
    this.textOr = textOr;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventGiftErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventGiftErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true the inflater would
    // return parent instead, and bind would then search parent.
    View root = inflater.inflate(R.layout.dialog_fragment_event_gift_error, parent, false);
    // parent is @Nullable but must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventGiftErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appCompatTextView4;
      // findChildViewById is generic, so a view that is found under this id but is of another
      // class fails at this assignment with ClassCastException, not with the missing-view
      // exception below.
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

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.pay_by_card_image_view;
      AppCompatImageView payByCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (payByCardImageView == null) {
        break missingId;
      }

      id = R.id.text_or;
      AppCompatTextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups broke out; the cast requires rootView to be a
      // ConstraintLayout.
      return new DialogFragmentEventGiftErrorBinding((ConstraintLayout) rootView, appCompatTextView4,
          btnCloseCross, buttonNegative, buttonPositive, dialogContainer, lineLeft, lineRight,
          payByCardImageView, textOr, textSubtitle);
    }
    // For example, if text_or is the first view missing, id equals R.id.text_or here and the
    // message ends with its full resource name, such as package:id/text_or.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
