/*
 * Binds the favorites menu list item, whose layout is a single TextView used as both the root and
 * text1. The inflate methods build that view and hand it to bind, which rejects null and casts
 * without searching for children.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.lanvevel.skylove.R;

public final class ItemDialogListFavoritesMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemDialogListFavoritesMenuBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListFavoritesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogListFavoritesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the inflated TextView. Adding it to parent is
    // done below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dialog_list_favorites_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListFavoritesMenuBinding bind(@NonNull View rootView) {
    // Null input stops here with a NullPointerException rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the layout has only this one view, the root is cast directly. A different root type
    // throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemDialogListFavoritesMenuBinding((TextView) rootView, text1);
  }
}
