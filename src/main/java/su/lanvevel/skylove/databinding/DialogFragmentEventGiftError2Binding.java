/*
 * Gives typed access to the views of the dialog_fragment_event_gift_error_2 layout, with each view
 * checked for null. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up six required child views by id, throws on the first one missing, and otherwise wraps
 * them with the root in a new instance. The constructor is private, so every instance has passed
 * through those checks.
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

public final class DialogFragmentEventGiftError2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView payByCardImageView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  private DialogFragmentEventGiftError2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView payByCardImageView, @NonNull AppCompatTextView textSubtitle) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnCloseCross = btnCloseCross;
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
  public static DialogFragmentEventGiftError2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without
    // parent-generated layout params, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventGiftError2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so that inflate returns the layout's own root, not the parent,
    // and that root is what bind needs; the parent still supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_fragment_event_gift_error_2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventGiftError2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported: if button_positive and text_subtitle are both absent, the message names
      // button_positive.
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

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the bound root is not a ConstraintLayout.
      return new DialogFragmentEventGiftError2Binding((ConstraintLayout) rootView, appCompatTextView4,
          btnCloseCross, buttonPositive, dialogContainer, payByCardImageView, textSubtitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a full name of the
    // form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
