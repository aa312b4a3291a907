/*
 * Binds the item_sync_purchase layout into one immutable holder of its views. The two static
 * inflate methods build the view tree from that layout and pass it to bind. bind looks up each
 * required descendant by id, in a fixed order, and wraps them together with the root. Callers
 * either inflate a fresh tree or call bind on a tree inflated elsewhere; in both cases bind throws
 * as soon as one id is absent.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemSyncPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalGuidelineLeft;

  @NonNull
  public final Guideline horizontalGuidelineRight;

  @NonNull
  public final HtmlTextView purchaseDescription;

  @NonNull
  public final Guideline purchaseDescriptionHorizontalGuidelineLeft;

  @NonNull
  public final Guideline purchaseDescriptionHorizontalGuidelineRight;

  /**
   * bind does not look this up as a child: it assigns the cast root view itself, so this field is
   * identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button syncBtn;

  private ItemSyncPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuidelineLeft, @NonNull Guideline horizontalGuidelineRight,
      @NonNull HtmlTextView purchaseDescription,
      @NonNull Guideline purchaseDescriptionHorizontalGuidelineLeft,
      @NonNull Guideline purchaseDescriptionHorizontalGuidelineRight,
      @NonNull ConstraintLayout root, @NonNull Button syncBtn) {
    this.rootView = rootView;
    this.horizontalGuidelineLeft = horizontalGuidelineLeft;
    this.horizontalGuidelineRight = horizontalGuidelineRight;
    this.purchaseDescription = purchaseDescription;
    this.purchaseDescriptionHorizontalGuidelineLeft = purchaseDescriptionHorizontalGuidelineLeft;
    this.purchaseDescriptionHorizontalGuidelineRight = purchaseDescriptionHorizontalGuidelineRight;
    this.root = root;
    this.syncBtn = syncBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the layout's root are not turned into layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. The addView call below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sync_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found, in the order checked below.
    missingId: {
      id = R.id.horizontal_guideline_left;
      Guideline horizontalGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_right;
      Guideline horizontalGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidelineRight == null) {
        break missingId;
      }

      id = R.id.purchase_description;
      HtmlTextView purchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescription == null) {
        break missingId;
      }

      id = R.id.purchase_description_horizontal_guideline_left;
      Guideline purchaseDescriptionHorizontalGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescriptionHorizontalGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.purchase_description_horizontal_guideline_right;
      Guideline purchaseDescriptionHorizontalGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescriptionHorizontalGuidelineRight == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sync_btn;
      Button syncBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncBtn == null) {
        break missingId;
      }

      return new ItemSyncPurchaseBinding((ConstraintLayout) rootView, horizontalGuidelineLeft,
          horizontalGuidelineRight, purchaseDescription, purchaseDescriptionHorizontalGuidelineLeft,
          purchaseDescriptionHorizontalGuidelineRight, root, syncBtn);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // sync button gives a name ending in id/sync_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
