/*
 * Binds the single required image of the item_gift_small layout: inflate produces the root and
 * bind checks for the icon, then wraps both, throwing with the icon's resource name if it is
 * absent.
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

public final class ItemGiftSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftSmallIcon;

  private ItemGiftSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView giftSmallIcon) {
    this.rootView = rootView;
    this.giftSmallIcon = giftSmallIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root itself, and added to parent
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With one lookup, the break can only mean gift_small_icon is missing.
    missingId: {
      id = R.id.gift_small_icon;
      ImageView giftSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftSmallIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemGiftSmallBinding((FrameLayout) rootView, giftSmallIcon);
    }
    // The failed id is named by resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
