/*
 * Gives typed access to the five views of the dialog_custom_error layout, all of them AppCompat or
 * ConstraintLayout types. inflate creates the view tree and bind looks up each child by id,
 * throwing at the first absent one, so a returned binding never holds a null view.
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

/** Обёртка разметки R.layout.dialog_custom_error для удобного получения виджетов по ID. */
public final class DialogCustomErrorBinding implements ViewBinding {
  /**
   * The ConstraintLayout handed to bind, returned by getRoot as the dialog's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatImageView zeppelinImage;

  /**
   * Private, so only bind creates instances, after all five lookups succeeded.
   */
  private DialogCustomErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatImageView zeppelinImage) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.zeppelinImage = zeppelinImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns the layout root; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_custom_error, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out with id still naming that view, so if
    // both text_title and zeppelin_image are missing, only text_title is reported.
    missingId: {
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

      id = R.id.zeppelin_image;
      // The view under zeppelin_image must be an AppCompatImageView, or the assignment throws
      // ClassCastException.
      AppCompatImageView zeppelinImage = ViewBindings.findChildViewById(rootView, id);
      if (zeppelinImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new DialogCustomErrorBinding((ConstraintLayout) rootView, buttonPositive,
          dialogContainer, textSubtitle, textTitle, zeppelinImage);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
