/*
 * Keeps final, typed references to the views of the item_buy_points_new layout, whose top view is
 * a ConstraintLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * requires every listed child, including an inner ConstraintLayout and an extra icon, before it
 * builds an instance. It throws on the first missing child, so a returned binding never holds a
 * null field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemBuyPointsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by its own id, so it is a different object from root and from
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HtmlTextView itemAmountShortInfoText1;

  @NonNull
  public final HtmlTextView itemAmountShortInfoText2;

  @NonNull
  public final Guideline itemAmountShortInfoText2GuidelineTop;

  @NonNull
  public final HtmlTextView itemAmountShortInfoTextSpread;

  @NonNull
  public final LinearLayout pointsCost;

  @NonNull
  public final TextView pointsCostTxt;

  @NonNull
  public final TextView pointsCurrencyTxt;

  @NonNull
  public final ImageView pointsImg;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ImageView pointsX2Icon;

  /**
   * Same object as rootView, because bind casts the top view once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemBuyPointsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull HtmlTextView itemAmountShortInfoText1,
      @NonNull HtmlTextView itemAmountShortInfoText2,
      @NonNull Guideline itemAmountShortInfoText2GuidelineTop,
      @NonNull HtmlTextView itemAmountShortInfoTextSpread, @NonNull LinearLayout pointsCost,
      @NonNull TextView pointsCostTxt, @NonNull TextView pointsCurrencyTxt,
      @NonNull ImageView pointsImg, @NonNull TextView pointsText,
      @NonNull ImageView pointsX2Icon, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.itemAmountShortInfoText1 = itemAmountShortInfoText1;
    this.itemAmountShortInfoText2 = itemAmountShortInfoText2;
    this.itemAmountShortInfoText2GuidelineTop = itemAmountShortInfoText2GuidelineTop;
    this.itemAmountShortInfoTextSpread = itemAmountShortInfoTextSpread;
    this.pointsCost = pointsCost;
    this.pointsCostTxt = pointsCostTxt;
    this.pointsCurrencyTxt = pointsCurrencyTxt;
    this.pointsImg = pointsImg;
    this.pointsText = pointsText;
    this.pointsX2Icon = pointsX2Icon;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyPointsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyPointsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the layout's top view rather than the parent.
    // When a parent is given, it still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_buy_points_new, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyPointsNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. With both constraintLayout and
    // points_x2_icon absent, the message names constraintLayout.
    missingId: {
      id = R.id.constraintLayout;
      // The search covers only the top view's descendants, so this id must belong to a child,
      // never to the top view. A view of another class with this id fails with ClassCastException
      // at the assignment.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.item_amount_short_info_text1;
      HtmlTextView itemAmountShortInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountShortInfoText1 == null) {
        break missingId;
      }

      id = R.id.item_amount_short_info_text2;
      HtmlTextView itemAmountShortInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountShortInfoText2 == null) {
        break missingId;
      }

      id = R.id.item_amount_short_info_text2_guideline_top;
      Guideline itemAmountShortInfoText2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountShortInfoText2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.item_amount_short_info_text_spread;
      HtmlTextView itemAmountShortInfoTextSpread = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountShortInfoTextSpread == null) {
        break missingId;
      }

      id = R.id.points_cost;
      LinearLayout pointsCost = ViewBindings.findChildViewById(rootView, id);
      if (pointsCost == null) {
        break missingId;
      }

      id = R.id.points_cost_txt;
      TextView pointsCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointsCostTxt == null) {
        break missingId;
      }

      id = R.id.points_currency_txt;
      TextView pointsCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointsCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.points_img;
      ImageView pointsImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsImg == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.points_x2_icon;
      // Looked up last among the children, so its absence is reported only once every earlier id
      // was found.
      ImageView pointsX2Icon = ViewBindings.findChildViewById(rootView, id);
      if (pointsX2Icon == null) {
        break missingId;
      }

      // Cast only after every lookup has succeeded, so a top view that is not a ConstraintLayout
      // throws ClassCastException only when no child is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBuyPointsNewBinding((ConstraintLayout) rootView, constraintLayout,
          itemAmountShortInfoText1, itemAmountShortInfoText2, itemAmountShortInfoText2GuidelineTop,
          itemAmountShortInfoTextSpread, pointsCost, pointsCostTxt, pointsCurrencyTxt, pointsImg,
          pointsText, pointsX2Icon, root);
    }
    // Yields entry names such as "su.lanvevel.skylove:id/points_x2_icon" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a layout that lacks a view bind requires, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
