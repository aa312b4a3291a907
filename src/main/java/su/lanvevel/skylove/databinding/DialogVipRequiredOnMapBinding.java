/*
 * Holds typed references to the views of the dialog_vip_required_on_map layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind resolves eight
 * views by id in a fixed order and stops at the first one absent with a NullPointerException
 * naming its resource; otherwise it constructs the instance through the private constructor. The
 * ninth field, rootContainer, is not searched for: it is the root view itself, so it and getRoot()
 * refer to the same object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * Carries no behaviour beyond storing references; button clicks and texts are handled by the code
 * that holds the instance.
 */
public final class DialogVipRequiredOnMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseDialogVip;

  @NonNull
  public final AppCompatButton buttonNegative;

  @NonNull
  public final AppCompatButton buttonPositive;

  /**
   * A LinearLayout found by its own id, separate from the two AppCompatButton fields, which are
   * looked up individually.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView iconContainer;

  @NonNull
  public final AppCompatTextView message;

  /**
   * The same object as rootView, exposed publicly under this name with the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView title;

  private DialogVipRequiredOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseDialogVip, @NonNull AppCompatButton buttonNegative,
      @NonNull AppCompatButton buttonPositive, @NonNull LinearLayout buttonsContainer,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView iconContainer,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCloseDialogVip = btnCloseDialogVip;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.buttonsContainer = buttonsContainer;
    this.dialogContainer = dialogContainer;
    this.iconContainer = iconContainer;
    this.message = message;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRequiredOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRequiredOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the result is the layout root that bind expects; a supplied
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_vip_required_on_map, parent, false);
    // Needs a non-null parent; a null parent together with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRequiredOnMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Example: if btn_close_dialog_vip resolves but button_negative does not, id holds
    // R.id.button_negative and the message names it; none of the later views are searched.
    missingId: {
      id = R.id.btn_close_dialog_vip;
      AppCompatImageView btnCloseDialogVip = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialogVip == null) {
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

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.icon_container;
      AppCompatImageView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly, so this step can fail only by
      // ClassCastException, when the root is not a ConstraintLayout, and that happens before title
      // is searched.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here, so the first and the ninth constructor arguments are the same
      // ConstraintLayout.
      return new DialogVipRequiredOnMapBinding((ConstraintLayout) rootView, btnCloseDialogVip,
          buttonNegative, buttonPositive, buttonsContainer, dialogContainer, iconContainer, message,
          rootContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
