/*
 * Binds the alert_message_cancellable layout to two buttons, a text view and an inner
 * ConstraintLayout. inflate loads the layout and forwards the root to bind. bind checks the four
 * ids in a fixed order and only then builds the binding, whose final fields never change
 * afterwards. Any absent view ends the binding with a NullPointerException naming the first id not
 * found.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class AlertMessageCancellableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from alert_message_cancellable_negative_button. The positive button is a separate field
   * of the same type, so the two are told apart only by their ids.
   */
  @NonNull
  public final AppCompatButton alertMessageCancellableNegativeButton;

  @NonNull
  public final AppCompatButton alertMessageCancellablePositiveButton;

  @NonNull
  public final AppCompatTextView alertMessageText;

  /**
   * Bound by the id cardView but typed ConstraintLayout, so code using this field gets only
   * ConstraintLayout methods.
   */
  @NonNull
  public final ConstraintLayout cardView;

  private AlertMessageCancellableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton alertMessageCancellableNegativeButton,
      @NonNull AppCompatButton alertMessageCancellablePositiveButton,
      @NonNull AppCompatTextView alertMessageText, @NonNull ConstraintLayout cardView) {
    this.rootView = rootView;
    this.alertMessageCancellableNegativeButton = alertMessageCancellableNegativeButton;
    this.alertMessageCancellablePositiveButton = alertMessageCancellablePositiveButton;
    this.alertMessageText = alertMessageText;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageCancellableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageCancellableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_message_cancellable, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageCancellableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if both buttons are missing, the error names the id of the negative button.
      id = R.id.alert_message_cancellable_negative_button;
      AppCompatButton alertMessageCancellableNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageCancellableNegativeButton == null) {
        break missingId;
      }

      id = R.id.alert_message_cancellable_positive_button;
      AppCompatButton alertMessageCancellablePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageCancellablePositiveButton == null) {
        break missingId;
      }

      id = R.id.alert_message_text;
      AppCompatTextView alertMessageText = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageText == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new AlertMessageCancellableBinding((ConstraintLayout) rootView,
          alertMessageCancellableNegativeButton, alertMessageCancellablePositiveButton,
          alertMessageText, cardView);
    }
    // Turns the id kept from the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
