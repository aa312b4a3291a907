/*
 * Binds the item_gift_large_paid layout, whose only required view is one image. Bind finds that
 * image and pairs it with the ConstraintLayout root, or throws naming the missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemGiftLargePaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftLargeIconPaid;

  private ItemGiftLargePaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftLargeIconPaid) {
    this.rootView = rootView;
    this.giftLargeIconPaid = giftLargeIconPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLargePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemGiftLargePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating with false, so the returned view is this layout's root,
    // not parent.
    View root = inflater.inflate(R.layout.item_gift_large_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLargePaidBinding bind(@NonNull View rootView) {
    // Set before the lookup so that after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.gift_large_icon_paid;
      ImageView giftLargeIconPaid = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeIconPaid == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another type.
      return new ItemGiftLargePaidBinding((ConstraintLayout) rootView, giftLargeIconPaid);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
