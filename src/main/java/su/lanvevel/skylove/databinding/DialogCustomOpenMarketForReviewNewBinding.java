/*
 * Gives typed access to the views of the dialog_custom_open_market_for_review_new layout, whose
 * top-level view is a RelativeLayout. The inflate methods create that tree and pass it to bind.
 * bind looks up ten required children by id in a fixed order and either builds the instance
 * through the private constructor or throws, naming the first id it could not find. getRoot then
 * returns the RelativeLayout held since construction.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomOpenMarketForReviewNewBinding implements ViewBinding {
  /**
   * No public field exposes the root; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout btnCloseCross;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final Guideline cardviewGuidelineLeft;

  @NonNull
  public final Guideline cardviewGuidelineRight;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView rootCardview;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final HtmlTextView title;

  /**
   * Only bind calls this, after confirming that all ten views exist.
   */
  private DialogCustomOpenMarketForReviewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull ConstraintLayout btnCloseCross,
      @NonNull Button buttonPositive, @NonNull Guideline cardviewGuidelineLeft,
      @NonNull Guideline cardviewGuidelineRight, @NonNull ConstraintLayout content,
      @NonNull CardView rootCardview, @NonNull HtmlTextView text,
      @NonNull ConstraintLayout textContainer, @NonNull HtmlTextView title) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.cardviewGuidelineLeft = cardviewGuidelineLeft;
    this.cardviewGuidelineRight = cardviewGuidelineRight;
    this.content = content;
    this.rootCardview = rootCardview;
    this.text = text;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomOpenMarketForReviewNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomOpenMarketForReviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a non-null
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.dialog_custom_open_market_for_review_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomOpenMarketForReviewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With several views missing, the message names whichever comes first in this order; for
    // instance, if both text and title are absent, the error reports the text id.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      ConstraintLayout btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_positive;
      // Each lookup result is cast to its declared type, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.cardview_guideline_left;
      Guideline cardviewGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.cardview_guideline_right;
      Guideline cardviewGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGuidelineRight == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.root_cardview;
      CardView rootCardview = ViewBindings.findChildViewById(rootView, id);
      if (rootCardview == null) {
        break missingId;
      }

      id = R.id.text;
      HtmlTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top-level view is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogCustomOpenMarketForReviewNewBinding((RelativeLayout) rootView,
          appCompatImageView2, btnCloseCross, buttonPositive, cardviewGuidelineLeft,
          cardviewGuidelineRight, content, rootCardview, text, textContainer, title);
    }
    // id still holds the failed lookup's id, because each check assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
