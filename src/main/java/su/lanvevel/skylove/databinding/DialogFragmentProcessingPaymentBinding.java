/*
 * Binds the seven views of the dialog_fragment_processing_payment layout to typed fields:
 * btnCloseCross, buttonPositive, the inner container dialogContainer, paymentSystemImageView, an
 * ImageView held as progressBar, and title and subtitle text. inflate creates the layout and
 * passes its root to bind, or bind is called on a view that already holds the layout. The private
 * constructor runs only after every view is found, so no field is null.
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

public final class DialogFragmentProcessingPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView paymentSystemImageView;

  /**
   * Typed as a plain ImageView, so bind accepts any ImageView under R.id.progress_bar and callers
   * get ImageView methods only.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind creates instances, and only once all seven lookups have succeeded.
   */
  private DialogFragmentProcessingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView paymentSystemImageView, @NonNull ImageView progressBar,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.paymentSystemImageView = paymentSystemImageView;
    this.progressBar = progressBar;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProcessingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProcessingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attaching is done below
    // only on request, and a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_processing_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProcessingPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Whichever lookup fails first sets the reported ID: if payment_system_image_view and
    // progress_bar are both missing, the block breaks with id equal to
    // R.id.payment_system_image_view.
    missingId: {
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

      id = R.id.payment_system_image_view;
      AppCompatImageView paymentSystemImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSystemImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The cast needs the view given to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new DialogFragmentProcessingPaymentBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, paymentSystemImageView, progressBar, textSubtitle,
          textTitle);
    }
    // Converts the failed ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
