/*
 * Binds the dialog_fragment_videocalls_feature layout into nine typed fields: eight are found
 * under the root, and one, rootContainer, is taken from the root itself. Callers get an instance
 * from an inflate overload, or from bind on an existing view. bind checks the children in
 * declaration order and throws on the first one absent, so a constructed binding never holds a
 * null view.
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

public final class DialogFragmentVideocallsFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonNegative;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView iconContainer;

  /**
   * Same object as rootView, so setting padding, visibility or listeners through rootContainer or
   * through getRoot() affects one and the same top-level view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView title;

  private DialogFragmentVideocallsFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonNegative, @NonNull AppCompatButton buttonPositive,
      @NonNull LinearLayout buttonsContainer, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView iconContainer, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.buttonsContainer = buttonsContainer;
    this.dialogContainer = dialogContainer;
    this.iconContainer = iconContainer;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVideocallsFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached; the caller must attach getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVideocallsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the layout root, which bind needs.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_videocalls_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVideocallsFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out carries the failing id to the code below. For
    // example, a layout without button_negative stops after arrow and btn_close_cross are found,
    // and the exception reports button_negative.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.buttons_container;
      // Declared as LinearLayout, so the layout must use that class or a subclass for
      // buttons_container, or this assignment throws ClassCastException.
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

      // The root view itself is the root container
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once for rootContainer and once here. A root
      // of another type therefore fails at the earlier cast, before title is even looked up.
      return new DialogFragmentVideocallsFeatureBinding((ConstraintLayout) rootView, arrow,
          btnCloseCross, buttonNegative, buttonPositive, buttonsContainer, dialogContainer,
          iconContainer, rootContainer, title);
    }
    // Only reached through a break; id still holds the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
