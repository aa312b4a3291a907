/*
 * Gives typed handles to the views of the item_gift_medium_paid layout, so callers can reach them
 * without their own id lookups and casts. Both inflate overloads end in bind, which looks up each
 * required child by id, stops at the first one absent and throws. Otherwise bind hands all seven
 * views to the private constructor, so an instance only exists once every @NonNull field has a
 * view.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemGiftMediumPaidBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot returns that type. bind casts the given root to it, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftMediumPaidCost;

  @NonNull
  public final ConstraintLayout giftMediumPaidCostContainer;

  @NonNull
  public final ImageView giftMediumPaidCostIcon;

  @NonNull
  public final Space giftMediumPaidCostIconSpacing;

  @NonNull
  public final Space giftMediumPaidCostIconSpacing2;

  @NonNull
  public final ImageView giftMediumPaidIcon;

  @NonNull
  public final Guideline itemGiftMediumTopGuideline;

  /**
   * Private, so the only way to build an instance is bind, after all lookups have succeeded.
   */
  private ItemGiftMediumPaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftMediumPaidCost,
      @NonNull ConstraintLayout giftMediumPaidCostContainer,
      @NonNull ImageView giftMediumPaidCostIcon, @NonNull Space giftMediumPaidCostIconSpacing,
      @NonNull Space giftMediumPaidCostIconSpacing2, @NonNull ImageView giftMediumPaidIcon,
      @NonNull Guideline itemGiftMediumTopGuideline) {
    this.rootView = rootView;
    this.giftMediumPaidCost = giftMediumPaidCost;
    this.giftMediumPaidCostContainer = giftMediumPaidCostContainer;
    this.giftMediumPaidCostIcon = giftMediumPaidCostIcon;
    this.giftMediumPaidCostIconSpacing = giftMediumPaidCostIconSpacing;
    this.giftMediumPaidCostIconSpacing2 = giftMediumPaidCostIconSpacing2;
    this.giftMediumPaidIcon = giftMediumPaidIcon;
    this.itemGiftMediumTopGuideline = itemGiftMediumTopGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMediumPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMediumPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when the caller wants attaching. Passing parent still lets
    // the inflater build layout params for it, and with false the call returns the layout's own
    // root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_gift_medium_paid, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMediumPaidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the lookup that failed. The lookups run in
    // this order, so if both gift_medium_paid_cost and gift_medium_paid_icon are missing, only
    // gift_medium_paid_cost is reported.
    missingId: {
      id = R.id.gift_medium_paid_cost;
      TextView giftMediumPaidCost = ViewBindings.findChildViewById(rootView, id);
      if (giftMediumPaidCost == null) {
        break missingId;
      }

      id = R.id.gift_medium_paid_cost_container;
      ConstraintLayout giftMediumPaidCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftMediumPaidCostContainer == null) {
        break missingId;
      }

      id = R.id.gift_medium_paid_cost_icon;
      ImageView giftMediumPaidCostIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftMediumPaidCostIcon == null) {
        break missingId;
      }

      id = R.id.gift_medium_paid_cost_icon_spacing;
      Space giftMediumPaidCostIconSpacing = ViewBindings.findChildViewById(rootView, id);
      if (giftMediumPaidCostIconSpacing == null) {
        break missingId;
      }

      id = R.id.gift_medium_paid_cost_icon_spacing2;
      Space giftMediumPaidCostIconSpacing2 = ViewBindings.findChildViewById(rootView, id);
      if (giftMediumPaidCostIconSpacing2 == null) {
        break missingId;
      }

      id = R.id.gift_medium_paid_icon;
      ImageView giftMediumPaidIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftMediumPaidIcon == null) {
        break missingId;
      }

      id = R.id.item_gift_medium_top_guideline;
      Guideline itemGiftMediumTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftMediumTopGuideline == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out.
      return new ItemGiftMediumPaidBinding((ConstraintLayout) rootView, giftMediumPaidCost,
          giftMediumPaidCostContainer, giftMediumPaidCostIcon, giftMediumPaidCostIconSpacing,
          giftMediumPaidCostIconSpacing2, giftMediumPaidIcon, itemGiftMediumTopGuideline);
    }
    // Turns the int id back into its resource name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
