/*
 * Binds the item_create_event_details_show_to_list layout. Its ConstraintLayout root contains a
 * container, a divider, an indicator image, an HtmlTextView text and two Guidelines. inflate
 * creates the tree and passes its root to bind, which finds the six child IDs in order and builds
 * the binding only if all six are present; a missing view ends in a NullPointerException that
 * names it. The root is exposed twice, through getRoot and through the public root field, and both
 * are set from the same cast object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemCreateEventDetailsShowToListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final View itemContainerBottomDivider;

  @NonNull
  public final ImageView itemContainerIndicator;

  /**
   * A Guideline is not drawn. It only marks a position that other children are constrained to, so
   * changing its guide position moves those children.
   */
  @NonNull
  public final Guideline itemContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView itemContainerText;

  @NonNull
  public final Guideline itemContainerTextGuidelineLeft;

  /**
   * bind sets this from the same object as rootView, so root and getRoot() always return the one
   * ConstraintLayout. It is not looked up by ID and cannot be missing.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemCreateEventDetailsShowToListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull View itemContainerBottomDivider,
      @NonNull ImageView itemContainerIndicator,
      @NonNull Guideline itemContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView itemContainerText, @NonNull Guideline itemContainerTextGuidelineLeft,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemContainerBottomDivider = itemContainerBottomDivider;
    this.itemContainerIndicator = itemContainerIndicator;
    this.itemContainerIndicatorGuidelineRight = itemContainerIndicatorGuidelineRight;
    this.itemContainerText = itemContainerText;
    this.itemContainerTextGuidelineLeft = itemContainerTextGuidelineLeft;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateEventDetailsShowToListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateEventDetailsShowToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done below, so the inflater hands
    // back this item's root instead of the parent.
    View root = inflater.inflate(R.layout.item_create_event_details_show_to_list, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateEventDetailsShowToListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, skipping the return. The checks
    // stop at the first null, so at most one missing ID is reported.
    missingId: {
      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_container_bottom_divider;
      View itemContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.item_container_indicator;
      ImageView itemContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerIndicator == null) {
        break missingId;
      }

      id = R.id.item_container_indicator_guideline_right;
      Guideline itemContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.item_container_text;
      // HtmlTextView comes from the app's ui package, and the found view must be of that class for
      // this assignment to succeed.
      HtmlTextView itemContainerText = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerText == null) {
        break missingId;
      }

      id = R.id.item_container_text_guideline_left;
      Guideline itemContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerTextGuidelineLeft == null) {
        break missingId;
      }

      // The root is cast once and reused below for both rootView and root. The cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemCreateEventDetailsShowToListBinding(rootLayout, itemContainer,
          itemContainerBottomDivider, itemContainerIndicator, itemContainerIndicatorGuidelineRight,
          itemContainerText, itemContainerTextGuidelineLeft, rootLayout);
    }
    // id still holds the last lookup, so getResourceName produces a readable name such as
    // su.lanvevel.skylove:id/item_container_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
