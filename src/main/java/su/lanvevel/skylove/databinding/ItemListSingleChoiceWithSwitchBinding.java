/*
 * Wraps the layout item_list_single_choice_with_switch so callers reach its CheckedTextView and
 * SwitchCompat through typed fields instead of repeated id lookups. Both inflate overloads create
 * the view tree and hand its root to bind. bind finds each child inside the root and builds the
 * holder, and it can also be called on a view inflated elsewhere. An instance only stores
 * references to views that already exist and creates nothing itself.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.CheckableLinearLayout;

public final class ItemListSingleChoiceWithSwitchBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final CheckedTextView itemSingleChoiceWithSwitchCheckedTextView;

  @NonNull
  public final SwitchCompat itemSingleChoiceWithSwitchSwitch;

  private ItemListSingleChoiceWithSwitchBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull CheckedTextView itemSingleChoiceWithSwitchCheckedTextView,
      @NonNull SwitchCompat itemSingleChoiceWithSwitchSwitch) {
    this.rootView = rootView;
    this.itemSingleChoiceWithSwitchCheckedTextView = itemSingleChoiceWithSwitchCheckedTextView;
    this.itemSingleChoiceWithSwitchSwitch = itemSingleChoiceWithSwitchSwitch;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSingleChoiceWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSingleChoiceWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that container, while false
    // stops the inflater from attaching the view, so attaching is done by the check below.
    View root = inflater.inflate(R.layout.item_list_single_choice_with_switch, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSingleChoiceWithSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path: a missing view breaks out, and
    // id still holds the id that was not found.
    missingId: {
      id = R.id.item_single_choice_with_switch_checked_text_view;
      CheckedTextView itemSingleChoiceWithSwitchCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleChoiceWithSwitchCheckedTextView == null) {
        break missingId;
      }

      id = R.id.item_single_choice_with_switch_switch;
      SwitchCompat itemSingleChoiceWithSwitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleChoiceWithSwitchSwitch == null) {
        break missingId;
      }

      // The root is cast to CheckableLinearLayout, so a root of any other type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemListSingleChoiceWithSwitchBinding((CheckableLinearLayout) rootView, itemSingleChoiceWithSwitchCheckedTextView, itemSingleChoiceWithSwitchSwitch);
    }
    // This is reached only by a break, so id names the first view that was absent. For example, if
    // the text view is found but the switch is not, the message carries the switch's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
