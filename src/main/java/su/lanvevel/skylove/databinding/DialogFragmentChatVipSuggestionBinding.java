/*
 * Binds the VIP-suggestion chat dialog layout to sixteen typed child views and its root, giving
 * callers direct field access. inflate builds the view tree, and bind resolves each child by ID in
 * the order the fields are declared. bind then passes all seventeen references to the private
 * constructor. A lookup that returns null ends binding with a NullPointerException naming the
 * absent ID, so callers never see a partly bound object.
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

public final class DialogFragmentChatVipSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  /**
   * buttonVip1 and buttonVip6 are AppCompatButtons, while the price_vip_1 and price_vip_6 views
   * bound further down are text views; each field is filled by a separate lookup.
   */
  @NonNull
  public final AppCompatButton buttonVip1;

  @NonNull
  public final AppCompatButton buttonVip6;

  /**
   * Found as a child by ID, not as the root, so the layout needs a descendant with this ID for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView priceVip1;

  @NonNull
  public final AppCompatTextView priceVip6;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Declared as plain ImageView, so the lookup succeeds for any ImageView subclass placed in the
   * layout under this ID.
   */
  @NonNull
  public final ImageView vip1MonthIcon;

  @NonNull
  public final ImageView vip2MonthIcon;

  /**
   * Parameter order must match the argument order in bind; swapping two of the same type would
   * compile but bind the wrong views.
   */
  private DialogFragmentChatVipSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7,
      @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView appCompatTextView9,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonVip1,
      @NonNull AppCompatButton buttonVip6, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView priceVip1, @NonNull AppCompatTextView priceVip6,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull ImageView vip1MonthIcon, @NonNull ImageView vip2MonthIcon) {
    this.rootView = rootView;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.btnCloseCross = btnCloseCross;
    this.buttonVip1 = buttonVip1;
    this.buttonVip6 = buttonVip6;
    this.constraintLayout4 = constraintLayout4;
    this.dialogContainer = dialogContainer;
    this.imageView = imageView;
    this.priceVip1 = priceVip1;
    this.priceVip6 = priceVip6;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.vip1MonthIcon = vip1MonthIcon;
    this.vip2MonthIcon = vip2MonthIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; every call gives the same object.
    return rootView;
  }

  @NonNull
  public static DialogFragmentChatVipSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChatVipSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_chat_vip_suggestion, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this line throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChatVipSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so after a break id names the view that
      // failed; with sixteen sequential checks, only the first absent one is ever reported.
      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type decides the cast; a view of an
      // unrelated class under this ID throws ClassCastException instead of being reported as
      // missing.
      id = R.id.button_vip_1;
      AppCompatButton buttonVip1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonVip1 == null) {
        break missingId;
      }

      id = R.id.button_vip_6;
      AppCompatButton buttonVip6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonVip6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Example: if price_vip_1 is absent, the eleven earlier lookups succeed, id becomes
      // R.id.price_vip_1, and the break leaves it for the message below.
      id = R.id.price_vip_1;
      AppCompatTextView priceVip1 = ViewBindings.findChildViewById(rootView, id);
      if (priceVip1 == null) {
        break missingId;
      }

      id = R.id.price_vip_6;
      AppCompatTextView priceVip6 = ViewBindings.findChildViewById(rootView, id);
      if (priceVip6 == null) {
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

      // The two icon lookups come last, so a layout missing only these still performs every
      // earlier lookup before failing.
      id = R.id.vip_1_month_icon;
      ImageView vip1MonthIcon = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthIcon == null) {
        break missingId;
      }

      id = R.id.vip_2_month_icon;
      ImageView vip2MonthIcon = ViewBindings.findChildViewById(rootView, id);
      if (vip2MonthIcon == null) {
        break missingId;
      }

      // The root cast happens only here, after all sixteen lookups; a root of the wrong class
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new DialogFragmentChatVipSuggestionBinding((ConstraintLayout) rootView,
          appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9,
          btnCloseCross, buttonVip1, buttonVip6, constraintLayout4, dialogContainer, imageView,
          priceVip1, priceVip6, textSubtitle, textTitle, vip1MonthIcon, vip2MonthIcon);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
