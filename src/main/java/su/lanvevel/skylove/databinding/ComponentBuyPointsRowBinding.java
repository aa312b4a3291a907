/*
 * Gives typed access to a points-purchase row: amount, caption, benefit and price texts, a points
 * icon and an x2 icon, an inner layout and a row button container. inflate builds the tree from
 * R.layout.component_buy_points_row and passes its root to bind. bind resolves the eight views
 * beneath the root in a fixed order. It builds the binding only after all eight are found, and
 * otherwise throws naming the first absent id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ComponentBuyPointsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyPointsRowAmount;

  /**
   * buyPointsRowBenefit and buyPointsRowPrice are plain TextView, while amount and caption are
   * AppCompatTextView. A view of an incompatible class under one of these ids throws
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final TextView buyPointsRowBenefit;

  @NonNull
  public final AppCompatTextView buyPointsRowCaption;

  @NonNull
  public final AppCompatImageView buyPointsRowPointsIcon;

  @NonNull
  public final TextView buyPointsRowPrice;

  @NonNull
  public final AppCompatImageView buyPointsRowX2Icon;

  /**
   * constraintLayout is a nested layout found by R.id.constraintLayout, not the row's root, which
   * is held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Here getPointsRowButton is a ConstraintLayout container, whereas the get-points row binding
   * types the same id as an AppCompatButton. Code that handles both rows cannot treat this field
   * as one type.
   */
  @NonNull
  public final ConstraintLayout getPointsRowButton;

  private ComponentBuyPointsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyPointsRowAmount, @NonNull TextView buyPointsRowBenefit,
      @NonNull AppCompatTextView buyPointsRowCaption,
      @NonNull AppCompatImageView buyPointsRowPointsIcon, @NonNull TextView buyPointsRowPrice,
      @NonNull AppCompatImageView buyPointsRowX2Icon, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout getPointsRowButton) {
    this.rootView = rootView;
    this.buyPointsRowAmount = buyPointsRowAmount;
    this.buyPointsRowBenefit = buyPointsRowBenefit;
    this.buyPointsRowCaption = buyPointsRowCaption;
    this.buyPointsRowPointsIcon = buyPointsRowPointsIcon;
    this.buyPointsRowPrice = buyPointsRowPrice;
    this.buyPointsRowX2Icon = buyPointsRowX2Icon;
    this.constraintLayout = constraintLayout;
    this.getPointsRowButton = getPointsRowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBuyPointsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBuyPointsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters and adding the view afterwards means parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_buy_points_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBuyPointsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absent view. For example, if the price
      // text is found but buy_points_row_x2_icon is not, id is left at that icon's id. The layout
      // and button lookups after it are skipped.
      id = R.id.buy_points_row_amount;
      AppCompatTextView buyPointsRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsRowAmount == null) {
        break missingId;
      }

      id = R.id.buy_points_row_benefit;
      TextView buyPointsRowBenefit = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsRowBenefit == null) {
        break missingId;
      }

      id = R.id.buy_points_row_caption;
      AppCompatTextView buyPointsRowCaption = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsRowCaption == null) {
        break missingId;
      }

      id = R.id.buy_points_row_points_icon;
      AppCompatImageView buyPointsRowPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsRowPointsIcon == null) {
        break missingId;
      }

      id = R.id.buy_points_row_price;
      TextView buyPointsRowPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsRowPrice == null) {
        break missingId;
      }

      id = R.id.buy_points_row_x2_icon;
      AppCompatImageView buyPointsRowX2Icon = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsRowX2Icon == null) {
        break missingId;
      }

      // The id name keeps the camel case constraintLayout as it stands in the resources, unlike
      // the snake-case ids around it.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.get_points_row_button;
      ConstraintLayout getPointsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (getPointsRowButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two ConstraintLayouts at the end
      // and the matching TextView pairs could be swapped without a compile error.
      return new ComponentBuyPointsRowBinding((ConstraintLayout) rootView, buyPointsRowAmount,
          buyPointsRowBenefit, buyPointsRowCaption, buyPointsRowPointsIcon, buyPointsRowPrice,
          buyPointsRowX2Icon, constraintLayout, getPointsRowButton);
    }
    // The reported name is the resource name for whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
