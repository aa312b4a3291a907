/*
 * Holds typed references to the views of the block option list item layout. inflate builds the
 * view tree from R.layout.block_option_list_item and passes its root to bind, which finds the
 * radio button beneath that root and wraps both views in a new instance. No instance is created
 * unless the lookup succeeds, and the fields never change after construction.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class BlockOptionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButtonBlockOption;

  private BlockOptionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioButtonBlockOption) {
    this.rootView = rootView;
    this.radioButtonBlockOption = radioButtonBlockOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout parameters from
    // the parent without adding the view. Adding happens separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.block_option_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockOptionListItemBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String declared after the block share the name missingId. Labels have
    // their own namespace in Java, so the two do not clash.
    missingId: {
      // id is assigned before the lookup, so after a break it still names the view that was not
      // found, and the exception message is built from it.
      id = R.id.radio_button_block_option;
      AppCompatRadioButton radioButtonBlockOption = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBlockOption == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BlockOptionListItemBinding((ConstraintLayout) rootView, radioButtonBlockOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
