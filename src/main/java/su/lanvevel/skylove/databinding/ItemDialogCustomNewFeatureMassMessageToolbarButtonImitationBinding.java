/*
 * Binds a layout whose root is a single ImageView, exposing that view both as the root and as
 * toolbarButton. The inflate methods build the view tree and pass it to bind. Bind only casts the
 * root and does no child lookup, so both fields refer to the same view.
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

public final class ItemDialogCustomNewFeatureMassMessageToolbarButtonImitationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView toolbarButton;

  private ItemDialogCustomNewFeatureMassMessageToolbarButtonImitationBinding(
      @NonNull ImageView rootView, @NonNull ImageView toolbarButton) {
    this.rootView = rootView;
    this.toolbarButton = toolbarButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCustomNewFeatureMassMessageToolbarButtonImitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCustomNewFeatureMassMessageToolbarButtonImitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. A parent, when given, still supplies the root's layout params, and the view is added
    // by hand below.
    View root = inflater.inflate(R.layout.item_dialog_custom_new_feature_mass_message_toolbar_button_imitation, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCustomNewFeatureMassMessageToolbarButtonImitationBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself. A root of any other type fails here with ClassCastException.
    ImageView toolbarButton = (ImageView) rootView;

    return new ItemDialogCustomNewFeatureMassMessageToolbarButtonImitationBinding((ImageView) rootView, toolbarButton);
  }
}
