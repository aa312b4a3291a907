/*
 * Binds the crop dialog's button row, a ConstraintLayout root with a negative and a positive
 * button. inflate builds the view and defers to bind. bind requires both buttons and throws,
 * naming the first one it cannot find.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ContainerButtonsCropAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  private ContainerButtonsCropAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNegativeContainer, @NonNull Button buttonPositive) {
    this.rootView = rootView;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonPositive = buttonPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerButtonsCropAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerButtonsCropAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent true the view is added below,
    // and a null parent then throws on addView.
    View root = inflater.inflate(R.layout.container_buttons_crop_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerButtonsCropAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The negative button is checked first, so if both buttons are absent the message names
      // button_negative_container.
      id = R.id.button_negative_container;
      Button buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeContainer == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      // The root is cast and the binding built only after both lookups succeed; no partly filled
      // binding is returned.
      return new ContainerButtonsCropAlertDialogBinding((ConstraintLayout) rootView,
          buttonNegativeContainer, buttonPositive);
    }
    // Reached only through a break, with id holding the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
