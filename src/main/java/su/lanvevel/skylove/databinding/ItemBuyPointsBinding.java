/*
 * Keeps final, typed references to the views of the item_buy_points layout. Both inflate overloads
 * inflate that layout and pass its top view to bind. bind finds each required child by id, casts
 * the top view to FrameLayout and hands everything to the private constructor. A missing child
 * makes bind throw instead of returning, so every instance it builds has all its fields set.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemBuyPointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Filled by casting the top view, not by an id search, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Found by the rootLL id among the descendants, so it is a separate view nested under the
   * FrameLayout, not the top view.
   */
  @NonNull
  public final LinearLayout rootLL;

  private ItemBuyPointsBinding(@NonNull FrameLayout rootView,
      @NonNull HtmlTextView itemAmountShortInfoText1, @NonNull HtmlTextView itemAmountShortInfoText2,
      @NonNull Guideline itemAmountShortInfoText2GuidelineTop,
      @NonNull HtmlTextView itemAmountShortInfoTextSpread, @NonNull LinearLayout pointsCost,
      @NonNull TextView pointsCostTxt, @NonNull TextView pointsCurrencyTxt,
      @NonNull ImageView pointsImg, @NonNull TextView pointsText, @NonNull FrameLayout root,
      @NonNull LinearLayout rootLL) {
    this.rootView = rootView;
    this.itemAmountShortInfoText1 = itemAmountShortInfoText1;
    this.itemAmountShortInfoText2 = itemAmountShortInfoText2;
    this.itemAmountShortInfoText2GuidelineTop = itemAmountShortInfoText2GuidelineTop;
    this.itemAmountShortInfoTextSpread = itemAmountShortInfoTextSpread;
    this.pointsCost = pointsCost;
    this.pointsCostTxt = pointsCostTxt;
    this.pointsCurrencyTxt = pointsCurrencyTxt;
    this.pointsImg = pointsImg;
    this.pointsText = pointsText;
    this.root = root;
    this.rootLL = rootLL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own top view, which bind
    // needs; with true it would return the parent. A given parent still shapes the new view's
    // layout params.
    View root = inflater.inflate(R.layout.item_buy_points, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, so that
      // pairing needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyPointsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.item_amount_short_info_text1;
      // findChildViewById searches the top view's children and their subtrees, never the top view
      // itself, and yields null when nothing matches. A match of another class fails at this
      // assignment with ClassCastException.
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

      // This cast runs before the rootLL lookup, so a top view that is not a FrameLayout throws
      // ClassCastException even when rootLL is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      return new ItemBuyPointsBinding((FrameLayout) rootView, itemAmountShortInfoText1,
          itemAmountShortInfoText2, itemAmountShortInfoText2GuidelineTop,
          itemAmountShortInfoTextSpread, pointsCost, pointsCostTxt, pointsCurrencyTxt, pointsImg,
          pointsText, root, rootLL);
    }
    // getResourceName returns the package:type/entry form, for example "Missing required view with
    // ID: su.lanvevel.skylove:id/points_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Each null leaves the block at once, so the message names only the first missing id, and
    // later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
