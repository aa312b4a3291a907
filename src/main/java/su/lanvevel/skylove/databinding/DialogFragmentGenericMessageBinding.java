/*
 * Binds the dialog_fragment_generic_message layout, exposing seven child views: two buttons, a
 * close icon, title and subtitle text, a container and an image. inflate builds the tree and
 * forwards it to bind, or callers bind an existing root. bind resolves each ID in a fixed order
 * and constructs the binding only when all seven are found. Otherwise the first missing one is
 * reported in a NullPointerException.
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

public final class DialogFragmentGenericMessageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonNegative;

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
   * Private, so every instance goes through bind and all seven fields are guaranteed non-null.
   */
  private DialogFragmentGenericMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonNegative,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatImageView zeppelinImage) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegative = buttonNegative;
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
  public static DialogFragmentGenericMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGenericMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the root itself while still
    // taking layout params from parent; attaching is handled next.
    View root = inflater.inflate(R.layout.dialog_fragment_generic_message, parent, false);
    if (attachToParent) {
      // addView is called on parent unchecked, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    // A missing ID detected here throws after any attach to parent has already happened.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGenericMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The order of lookups decides which ID is reported. For example, if both button_negative and
    // zeppelin_image are absent, the break happens at button_negative and id names only that one.
    missingId: {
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
      AppCompatImageView zeppelinImage = ViewBindings.findChildViewById(rootView, id);
      if (zeppelinImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogFragmentGenericMessageBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonNegative, buttonPositive, dialogContainer, textSubtitle, textTitle, zeppelinImage);
    }
    // Turns the failing int ID into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
