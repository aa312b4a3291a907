/*
 * Binds item_page_dialog_event_hint_one, a layout that is a single ImageView. bind returns a
 * holder whose root and image field are the same view, with no id search.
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

public final class ItemPageDialogEventHintOneBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemPageDialogEventHintOneBinding(@NonNull ImageView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    // image and rootView hold the same reference when built by bind, so setting a drawable on
    // either changes the same view.
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageDialogEventHintOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageDialogEventHintOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with parent only supplying layout params, and attachToParent
    // decides below whether it is added.
    View root = inflater.inflate(R.layout.item_page_dialog_event_hint_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageDialogEventHintOneBinding bind(@NonNull View rootView) {
    // Here bind checks null itself, since no lookup runs that could fail for it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting is the only step, so a root of another view type fails with ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ItemPageDialogEventHintOneBinding((ImageView) rootView, image);
  }
}
