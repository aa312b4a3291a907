/*
 * Keeps final, typed references to the views of the item_buy_vip layout, whose top view is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its top view to bind. bind
 * requires eighteen children by id, casts the top view itself, and builds an instance only when
 * all are found. The cast top view fills both the private rootView and the public rootLLVip, and
 * any missing child makes bind throw instead of returning.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemBuyVipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as rootLLVip, so both fields refer to one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView itemDurationShortInfoText1;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind fail
   * even if no code reads the field.
   */
  @NonNull
  public final Guideline itemDurationShortInfoText1GuidelineLeft;

  @NonNull
  public final Guideline itemDurationShortInfoText1GuidelineTop;

  @NonNull
  public final HtmlTextView itemDurationShortInfoText2;

  @NonNull
  public final Guideline itemDurationShortInfoText2GuidelineLeft;

  @NonNull
  public final Guideline itemDurationShortInfoText2GuidelineTop;

  /**
   * Not found by id: bind fills it by casting the top view, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLLVip;

  @NonNull
  public final ImageView vipBackground;

  @NonNull
  public final LinearLayout vipBottomDivider;

  @NonNull
  public final LinearLayout vipCost;

  @NonNull
  public final TextView vipCostTxt;

  @NonNull
  public final LinearLayout vipCostTxtContainer;

  @NonNull
  public final TextView vipCostTxtPart2;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView vipTextLine2;

  @NonNull
  public final TextView vipTimeTxt;

  @NonNull
  public final LinearLayout vipTopDivider;

  @NonNull
  public final TextView vipUnsubTxt;

  private ItemBuyVipBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView itemDurationShortInfoText1,
      @NonNull Guideline itemDurationShortInfoText1GuidelineLeft,
      @NonNull Guideline itemDurationShortInfoText1GuidelineTop,
      @NonNull HtmlTextView itemDurationShortInfoText2,
      @NonNull Guideline itemDurationShortInfoText2GuidelineLeft,
      @NonNull Guideline itemDurationShortInfoText2GuidelineTop, @NonNull LinearLayout rootLLVip,
      @NonNull ImageView vipBackground, @NonNull LinearLayout vipBottomDivider,
      @NonNull LinearLayout vipCost, @NonNull TextView vipCostTxt,
      @NonNull LinearLayout vipCostTxtContainer, @NonNull TextView vipCostTxtPart2,
      @NonNull ImageView vipImg, @NonNull TextView vipText, @NonNull TextView vipTextLine2,
      @NonNull TextView vipTimeTxt, @NonNull LinearLayout vipTopDivider,
      @NonNull TextView vipUnsubTxt) {
    this.rootView = rootView;
    this.itemDurationShortInfoText1 = itemDurationShortInfoText1;
    this.itemDurationShortInfoText1GuidelineLeft = itemDurationShortInfoText1GuidelineLeft;
    this.itemDurationShortInfoText1GuidelineTop = itemDurationShortInfoText1GuidelineTop;
    this.itemDurationShortInfoText2 = itemDurationShortInfoText2;
    this.itemDurationShortInfoText2GuidelineLeft = itemDurationShortInfoText2GuidelineLeft;
    this.itemDurationShortInfoText2GuidelineTop = itemDurationShortInfoText2GuidelineTop;
    this.rootLLVip = rootLLVip;
    this.vipBackground = vipBackground;
    this.vipBottomDivider = vipBottomDivider;
    this.vipCost = vipCost;
    this.vipCostTxt = vipCostTxt;
    this.vipCostTxtContainer = vipCostTxtContainer;
    this.vipCostTxtPart2 = vipCostTxtPart2;
    this.vipImg = vipImg;
    this.vipText = vipText;
    this.vipTextLine2 = vipTextLine2;
    this.vipTimeTxt = vipTimeTxt;
    this.vipTopDivider = vipTopDivider;
    this.vipUnsubTxt = vipUnsubTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout's own LinearLayout top view, which bind casts.
    // A parent, when given, only shapes layout params at this step.
    View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.item_duration_short_info_text1;
      // findChildViewById walks the top view's children and their subtrees, never the top view
      // itself, and returns null on no match. A view with this id but another class throws
      // ClassCastException at the assignment.
      HtmlTextView itemDurationShortInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText1 == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text1_guideline_left;
      Guideline itemDurationShortInfoText1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text1_guideline_top;
      Guideline itemDurationShortInfoText1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text2;
      HtmlTextView itemDurationShortInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText2 == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text2_guideline_left;
      Guideline itemDurationShortInfoText2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText2GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text2_guideline_top;
      Guideline itemDurationShortInfoText2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText2GuidelineTop == null) {
        break missingId;
      }

      // This cast sits between the item_duration lookups and the vip lookups. A top view that is
      // not a LinearLayout therefore throws ClassCastException before any vip child is checked,
      // even if one is missing.
      LinearLayout rootLLVip = (LinearLayout) rootView;

      // The remaining lookups follow in this order. With both vip_cost_txt and vip_img absent,
      // bind stops at vip_cost_txt and the message names it.
      id = R.id.vip_background;
      ImageView vipBackground = ViewBindings.findChildViewById(rootView, id);
      if (vipBackground == null) {
        break missingId;
      }

      id = R.id.vip_bottom_divider;
      LinearLayout vipBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vipBottomDivider == null) {
        break missingId;
      }

      id = R.id.vip_cost;
      LinearLayout vipCost = ViewBindings.findChildViewById(rootView, id);
      if (vipCost == null) {
        break missingId;
      }

      id = R.id.vip_cost_txt;
      TextView vipCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (vipCostTxt == null) {
        break missingId;
      }

      id = R.id.vip_cost_txt_container;
      LinearLayout vipCostTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipCostTxtContainer == null) {
        break missingId;
      }

      id = R.id.vip_cost_txt_part2;
      TextView vipCostTxtPart2 = ViewBindings.findChildViewById(rootView, id);
      if (vipCostTxtPart2 == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.vip_text;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.vip_text_line2;
      TextView vipTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTextLine2 == null) {
        break missingId;
      }

      id = R.id.vip_time_txt;
      TextView vipTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeTxt == null) {
        break missingId;
      }

      id = R.id.vip_top_divider;
      LinearLayout vipTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vipTopDivider == null) {
        break missingId;
      }

      id = R.id.vip_unsub_txt;
      TextView vipUnsubTxt = ViewBindings.findChildViewById(rootView, id);
      if (vipUnsubTxt == null) {
        break missingId;
      }

      // rootLLVip is passed twice: once for the private rootView returned by getRoot and once for
      // the public field of the same name.
      return new ItemBuyVipBinding(rootLLVip, itemDurationShortInfoText1,
          itemDurationShortInfoText1GuidelineLeft, itemDurationShortInfoText1GuidelineTop,
          itemDurationShortInfoText2, itemDurationShortInfoText2GuidelineLeft,
          itemDurationShortInfoText2GuidelineTop, rootLLVip, vipBackground, vipBottomDivider,
          vipCost, vipCostTxt, vipCostTxtContainer, vipCostTxtPart2, vipImg, vipText, vipTextLine2,
          vipTimeTxt, vipTopDivider, vipUnsubTxt);
    }
    // The message carries the full entry name, for example "Missing required view with ID:
    // su.lanvevel.skylove:id/vip_unsub_txt".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only after a break, because the successful path returns inside the
    // block, so no binding is built with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
