/*
 * Binds the item_create_event_dialog_list layout with the same six child IDs, view types and root
 * handling as ItemCreateEventDetailsShowToListBinding; only the inflated layout resource differs.
 * inflate creates the tree and calls bind, which looks up each ID in order and returns a new
 * binding only when all six are found. A missing view stops the lookups and throws a
 * NullPointerException that names it. The root is reachable both through getRoot and through the
 * public root field, which hold the same object.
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

public final class ItemCreateEventDialogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final View itemContainerBottomDivider;

  @NonNull
  public final ImageView itemContainerIndicator;

  /**
   * A Guideline is not drawn; it marks a position that the indicator and text views are
   * constrained against.
   */
  @NonNull
  public final Guideline itemContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView itemContainerText;

  @NonNull
  public final Guideline itemContainerTextGuidelineLeft;

  /**
   * The same ConstraintLayout as rootView, because bind passes one cast object for both. It lets
   * callers reach the root as a field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemCreateEventDialogListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCreateEventDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateEventDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens in the next step, so the returned
    // view is this item's root, not the parent.
    View root = inflater.inflate(R.layout.item_create_event_dialog_list, parent, false);
    // With attachToParent set to true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateEventDialogListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves behind the ID that failed.
    int id;
    // Breaking out skips the return and falls through to the throw. Because checks run top to
    // bottom, a layout lacking both item_container and item_container_text reports only
    // item_container.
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
      // The view under this ID must be the app's HtmlTextView class; any other class fails this
      // assignment with a ClassCastException.
      HtmlTextView itemContainerText = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerText == null) {
        break missingId;
      }

      id = R.id.item_container_text_guideline_left;
      Guideline itemContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerTextGuidelineLeft == null) {
        break missingId;
      }

      // One cast serves both constructor slots for the root. It throws a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Reached only when all six lookups returned non-null, so every field of the new binding is
      // set.
      return new ItemCreateEventDialogListBinding(rootLayout, itemContainer,
          itemContainerBottomDivider, itemContainerIndicator, itemContainerIndicatorGuidelineRight,
          itemContainerText, itemContainerTextGuidelineLeft, rootLayout);
    }
    // Reports the first missing ID by name, e.g. su.lanvevel.skylove:id/item_container_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
