/*
 * Wraps the item_select_city layout, a FrameLayout root holding a single TextView, so callers can
 * set the label through itemSelectCityCity. inflate creates the tree, and bind finds the text by
 * id, throwing with the id's resource name when it is absent.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemSelectCityCity;

  private ItemSelectCityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemSelectCityCity) {
    this.rootView = rootView;
    this.itemSelectCityCity = itemSelectCityCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params. addView attaches the view
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, the only way to reach the throw is a missing item_select_city_city, so the
    // message always names that id.
    missingId: {
      id = R.id.item_select_city_city;
      TextView itemSelectCityCity = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCityCity == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view message.
      return new ItemSelectCityBinding((FrameLayout) rootView, itemSelectCityCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
