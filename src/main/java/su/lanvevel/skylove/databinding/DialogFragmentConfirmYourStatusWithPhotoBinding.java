/*
 * Binds the confirm-status-with-photo dialog layout to its root and six typed views. The dialog
 * container is the root itself, so bind resolves only five children by ID and reuses the root for
 * the sixth field. The inflate overloads create the tree and delegate to bind. Lookups stop at the
 * first absent ID and throw with its name, so a built instance never holds a null view.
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

public final class DialogFragmentConfirmYourStatusWithPhotoBinding implements ViewBinding {
  /**
   * The layout's top view; dialogContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPositive;

  /**
   * Not looked up by ID: bind assigns the root here, so changes to it affect getRoot's view too.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  /**
   * A separate ConstraintLayout found as a child, distinct from the root and from dialogContainer.
   */
  @NonNull
  public final ConstraintLayout shadowProvider;

  @NonNull
  public final AppCompatTextView textFooter;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * dialogContainer.
   */
  private DialogFragmentConfirmYourStatusWithPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView imageViewBackground, @NonNull ConstraintLayout shadowProvider,
      @NonNull AppCompatTextView textFooter, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.imageViewBackground = imageViewBackground;
    this.shadowProvider = shadowProvider;
    this.textFooter = textFooter;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, the same object as dialogContainer.
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmYourStatusWithPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmYourStatusWithPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs in order
    // to cast it.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_your_status_with_photo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmYourStatusWithPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the absent view; e.g. a
      // missing text_footer is reported after three successful lookups.
      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      // The root is used directly, with no missing-ID check; this cast throws ClassCastException
      // for a non-ConstraintLayout root once button_positive has been found, before any later
      // lookup runs.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.image_view_background;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.shadow_provider;
      ConstraintLayout shadowProvider = ViewBindings.findChildViewById(rootView, id);
      if (shadowProvider == null) {
        break missingId;
      }

      id = R.id.text_footer;
      AppCompatTextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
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

      // The root is cast again here; it is the same object already stored in dialogContainer.
      return new DialogFragmentConfirmYourStatusWithPhotoBinding((ConstraintLayout) rootView,
          buttonPositive, dialogContainer, imageViewBackground, shadowProvider, textFooter,
          textSubtitle, textTitle);
    }
    // Reached only after a break; getResourceName gives the package:type/entry name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
