/*
 * Binds the item_gift_medium layout: inflate creates the views, and bind finds the single icon
 * image under the FrameLayout root. The binding keeps both, and bind throws instead if the icon id
 * is absent.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemGiftMediumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftMediumIcon;

  private ItemGiftMediumBinding(@NonNull FrameLayout rootView, @NonNull ImageView giftMediumIcon) {
    this.rootView = rootView;
    this.giftMediumIcon = giftMediumIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, as addView is called on it.
   */
  @NonNull
  public static ItemGiftMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches below, so root stays this layout's own view rather than
    // parent.
    View root = inflater.inflate(R.layout.item_gift_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMediumBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so the exception below can name the id that failed.
    int id;
    missingId: {
      id = R.id.gift_medium_icon;
      ImageView giftMediumIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftMediumIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found; the root is cast to FrameLayout, which fails with
      // ClassCastException for any other type.
      return new ItemGiftMediumBinding((FrameLayout) rootView, giftMediumIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so no binding exists with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
