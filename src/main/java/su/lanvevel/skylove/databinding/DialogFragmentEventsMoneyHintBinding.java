/*
 * Binds the dialog_fragment_events_money_hint layout, whose nine child views are held in typed
 * final fields and include a ViewPager2 and a page indicator text. Callers either inflate it
 * through one of the two inflate overloads or pass an existing root to bind. bind checks the nine
 * IDs one after another and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first ID that was not found.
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
import androidx.viewpager2.widget.ViewPager2;

import su.lanvevel.skylove.R;

public final class DialogFragmentEventsMoneyHintBinding implements ViewBinding {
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
  public final AppCompatTextView footerTextView;

  @NonNull
  public final AppCompatTextView pageIndicator;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private constructor; bind calls it only once every argument has been checked against null.
   */
  private DialogFragmentEventsMoneyHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonNegative,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatTextView footerTextView, @NonNull AppCompatTextView pageIndicator,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.footerTextView = footerTextView;
    this.pageIndicator = pageIndicator;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventsMoneyHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventsMoneyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater still uses parent to create fitting layout params
    // but returns the inflated root, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_events_money_hint, parent, false);
    if (attachToParent) {
      // parent is dereferenced here without a check, so it must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventsMoneyHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is reassigned before each search, which lets a break carry the failing ID out of the
    // block. For example, if the lookups up to page_indicator succeed but text_subtitle returns
    // null, id is R.id.text_subtitle and text_title and view_pager are never searched.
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

      id = R.id.footer_text_view;
      AppCompatTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      AppCompatTextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all nine views found; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogFragmentEventsMoneyHintBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonNegative, buttonPositive, dialogContainer, footerTextView, pageIndicator,
          textSubtitle, textTitle, viewPager);
    }
    // getResourceName yields the package:id/name form of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
