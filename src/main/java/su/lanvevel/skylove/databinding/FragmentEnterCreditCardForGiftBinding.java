/*
 * Binds fragment_enter_credit_card_for_gift: a ConstraintLayout root and eighteen views found by
 * id beneath it. Among them are five AppCompatEditTexts (credit card, email, last name, name,
 * postal code), a checkbox, a positive button, a close image, a ScrollView and several text views.
 * inflate expands the layout, attaches it if asked, and passes the root to bind. bind looks up
 * every child in a fixed order and throws a NullPointerException naming the first missing id. The
 * binding holds only view references; reading or checking what the user types happens outside this
 * class.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentEnterCreditCardForGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBox;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final AppCompatTextView cardTv;

  @NonNull
  public final AppCompatEditText creditCardEditText;

  /**
   * Not a child: bind fills this with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatTextView emailTv;

  @NonNull
  public final AppCompatEditText lastnameEdittext;

  @NonNull
  public final AppCompatTextView lastnameTv;

  @NonNull
  public final AppCompatTextView legalCondition;

  @NonNull
  public final AppCompatEditText nameEdittext;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView payByCardImageView;

  @NonNull
  public final AppCompatEditText postalcodeEdittext;

  @NonNull
  public final AppCompatTextView postalcodeTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  /**
   * Private, so instances come only from bind, after every looked-up argument has passed its null
   * check.
   */
  private FragmentEnterCreditCardForGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonPositive,
      @NonNull AppCompatTextView cardTv, @NonNull AppCompatEditText creditCardEditText,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatEditText emailEditText,
      @NonNull AppCompatTextView emailTv, @NonNull AppCompatEditText lastnameEdittext,
      @NonNull AppCompatTextView lastnameTv, @NonNull AppCompatTextView legalCondition,
      @NonNull AppCompatEditText nameEdittext, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatImageView payByCardImageView,
      @NonNull AppCompatEditText postalcodeEdittext, @NonNull AppCompatTextView postalcodeTv,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textSubtitle) {
    this.rootView = rootView;
    this.appCompatCheckBox = appCompatCheckBox;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.cardTv = cardTv;
    this.creditCardEditText = creditCardEditText;
    this.dialogContainer = dialogContainer;
    this.emailEditText = emailEditText;
    this.emailTv = emailTv;
    this.lastnameEdittext = lastnameEdittext;
    this.lastnameTv = lastnameTv;
    this.legalCondition = legalCondition;
    this.nameEdittext = nameEdittext;
    this.nameTv = nameTv;
    this.payByCardImageView = payByCardImageView;
    this.postalcodeEdittext = postalcodeEdittext;
    this.postalcodeTv = postalcodeTv;
    this.scrollView = scrollView;
    this.textSubtitle = textSubtitle;
  }

  /**
   * Returns the same object as dialogContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCreditCardForGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCreditCardForGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build the root's layout params. Attaching is
    // handled below.
    View root = inflater.inflate(R.layout.fragment_enter_credit_card_for_gift, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCreditCardForGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out with id still holding the failed id, and the full
    // set returns from inside. Checks stop at the first miss. For example, if both name_tv and
    // scroll_view are absent, the lookups up to name_edittext succeed, id becomes R.id.name_tv,
    // and the message names name_tv only.
    missingId: {
      id = R.id.appCompatCheckBox;
      AppCompatCheckBox appCompatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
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

      id = R.id.card_tv;
      AppCompatTextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.credit_card_edit_text;
      AppCompatEditText creditCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardEditText == null) {
        break missingId;
      }

      // The root is cast here, between lookups rather than at the end. So a root of another type
      // throws ClassCastException after the first six lookups pass and before email_edit_text is
      // checked. If card_tv is missing, the NullPointerException comes first instead.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.email_edit_text;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_tv;
      AppCompatTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.lastname_edittext;
      AppCompatEditText lastnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEdittext == null) {
        break missingId;
      }

      id = R.id.lastname_tv;
      AppCompatTextView lastnameTv = ViewBindings.findChildViewById(rootView, id);
      if (lastnameTv == null) {
        break missingId;
      }

      id = R.id.legal_condition;
      AppCompatTextView legalCondition = ViewBindings.findChildViewById(rootView, id);
      if (legalCondition == null) {
        break missingId;
      }

      id = R.id.name_edittext;
      AppCompatEditText nameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pay_by_card_image_view;
      AppCompatImageView payByCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (payByCardImageView == null) {
        break missingId;
      }

      id = R.id.postalcode_edittext;
      AppCompatEditText postalcodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (postalcodeEdittext == null) {
        break missingId;
      }

      id = R.id.postalcode_tv;
      AppCompatTextView postalcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (postalcodeTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // Casts the same root again. This cannot fail once the earlier dialogContainer cast has
      // succeeded.
      return new FragmentEnterCreditCardForGiftBinding((ConstraintLayout) rootView,
          appCompatCheckBox, appCompatTextView4, btnCloseCross, buttonPositive, cardTv,
          creditCardEditText, dialogContainer, emailEditText, emailTv, lastnameEdittext, lastnameTv,
          legalCondition, nameEdittext, nameTv, payByCardImageView, postalcodeEdittext,
          postalcodeTv, scrollView, textSubtitle);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
