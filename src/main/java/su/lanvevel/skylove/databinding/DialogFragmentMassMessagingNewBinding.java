/*
 * Binds the views of the dialog_fragment_mass_messaging_new layout to typed fields, including an
 * arrow image and a separate toolbar_button image. inflate creates the tree from the layout and
 * bind resolves eight required children under the root in a fixed order. If every lookup succeeds,
 * the private constructor stores them in final fields. Otherwise bind throws at the first absent
 * id, and the views found before it are discarded.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogFragmentMassMessagingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, unlike the AppCompat image fields, so a lookup only needs a view
   * of that class or a subclass.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ImageView toolbarButton;

  /**
   * Private constructor; bind calls it once per successful lookup pass, with non-null views.
   */
  private DialogFragmentMassMessagingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView imageViewBackground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull ImageView toolbarButton) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.imageViewBackground = imageViewBackground;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbarButton = toolbarButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMassMessagingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMassMessagingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching happens separately below, and
    // a null parent with attachToParent true throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_fragment_mass_messaging_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMassMessagingNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches below rootView and returns null for an absent id; a found view
      // of the wrong type throws ClassCastException at this assignment.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.image_view_background;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_button;
      // Last of the eight checks; reaching here means every earlier view was found.
      ImageView toolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is of
      // another class.
      return new DialogFragmentMassMessagingNewBinding((ConstraintLayout) rootView, arrow,
          btnCloseCross, buttonPositive, dialogContainer, imageViewBackground, textSubtitle,
          textTitle, toolbarButton);
    }
    // For example, if toolbar_button alone is absent, id equals R.id.toolbar_button and the
    // exception text ends with a name of the form package:id/toolbar_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
