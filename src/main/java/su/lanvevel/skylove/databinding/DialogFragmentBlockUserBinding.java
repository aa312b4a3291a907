/*
 * Wraps the dialog_fragment_block_user layout so its ten child views are reachable as typed public
 * final fields, with the root typed as ConstraintLayout. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves the ids one by one in a fixed order and calls
 * the private constructor only when none is null. The first null result makes bind throw
 * NullPointerException that carries that id's resource name. The binding only locates views: it
 * sets no listeners, text or adapters, so all wiring is up to the caller.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogFragmentBlockUserBinding implements ViewBinding {
  /**
   * The root passed to bind, after the cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the ids looked up in bind, so this field corresponds to
   * R.id.appCompatTextView4.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  /**
   * Only this one radio button is bound by id. Any other option views are not reachable through
   * this class.
   */
  @NonNull
  public final AppCompatRadioButton blockOption1;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonDoBlock;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatEditText editTextReportReason;

  @NonNull
  public final AppCompatImageView payByCardImageView;

  /**
   * Found by id only: no adapter or layout manager is set here, so the caller must supply both
   * before the list can show anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout shadowProvider;

  /**
   * Private and reached only from bind, after all ten lookups returned non-null. Each field is
   * assigned once and stays final.
   */
  private DialogFragmentBlockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatRadioButton blockOption1, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonDoBlock, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatEditText editTextReportReason,
      @NonNull AppCompatImageView payByCardImageView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout shadowProvider) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.blockOption1 = blockOption1;
    this.btnCloseCross = btnCloseCross;
    this.buttonDoBlock = buttonDoBlock;
    this.dialogContainer = dialogContainer;
    this.editTextReportReason = editTextReportReason;
    this.payByCardImageView = payByCardImageView;
    this.recyclerView = recyclerView;
    this.shadowProvider = shadowProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so parent only contributes layout parameters, and the single
    // addView below does the attaching. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view leaves the root inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBlockUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A null lookup jumps past the return at the end of the block to the throw, with id naming the
    // view that failed. The order decides which id is reported when several are missing. For
    // example, if both button_do_block and recyclerView are absent, the four earlier lookups
    // succeed and the break fires at button_do_block, so only that id is named.
    missingId: {
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.block_option_1;
      AppCompatRadioButton blockOption1 = ViewBindings.findChildViewById(rootView, id);
      if (blockOption1 == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_do_block;
      AppCompatButton buttonDoBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoBlock == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_report_reason;
      AppCompatEditText editTextReportReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextReportReason == null) {
        break missingId;
      }

      id = R.id.pay_by_card_image_view;
      AppCompatImageView payByCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (payByCardImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow_provider;
      ConstraintLayout shadowProvider = ViewBindings.findChildViewById(rootView, id);
      if (shadowProvider == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogFragmentBlockUserBinding((ConstraintLayout) rootView, appCompatTextView4,
          appCompatTextView5, blockOption1, btnCloseCross, buttonDoBlock, dialogContainer,
          editTextReportReason, payByCardImageView, recyclerView, shadowProvider);
    }
    // getResourceName converts the integer id left by the break into its readable name, for
    // example one ending in id/shadow_provider, so the error points at the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
