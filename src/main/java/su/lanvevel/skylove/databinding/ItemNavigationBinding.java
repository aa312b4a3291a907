/*
 * Binds item_navigation, a layout made of a single ImageView, so bind needs no child lookups: the
 * root itself serves as both the root and the navigationItem field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.lanvevel.skylove.R;

public final class ItemNavigationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView navigationItem;

  /**
   * Both arguments are the same object when called from bind, so navigationItem and getRoot()
   * return one view.
   */
  private ItemNavigationBinding(@NonNull ImageView rootView, @NonNull ImageView navigationItem) {
    this.rootView = rootView;
    this.navigationItem = navigationItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationBinding bind(@NonNull View rootView) {
    // No findChildViewById call is made here, so an explicit check supplies the null failure
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting is the whole lookup; a root that is not an ImageView throws ClassCastException.
    ImageView navigationItem = (ImageView) rootView;

    return new ItemNavigationBinding((ImageView) rootView, navigationItem);
  }
}
