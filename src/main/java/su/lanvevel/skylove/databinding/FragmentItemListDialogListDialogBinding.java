/*
 * Binds the fragment_item_list_dialog_list_dialog layout, a ConstraintLayout root holding a title,
 * a RecyclerView and an included layout that is wrapped in its own GiftLargePaid2Binding. bind
 * checks the three ids in order, builds the nested binding, and throws a NullPointerException
 * naming the first missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentItemListDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view with id gift_large.
   */
  @NonNull
  public final GiftLargePaid2Binding giftLarge;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  private FragmentItemListDialogListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftLargePaid2Binding giftLarge, @NonNull RecyclerView list,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.giftLarge = giftLarge;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.gift_large;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View giftLarge = ViewBindings.findChildViewById(rootView, id);
      if (giftLarge == null) {
        break missingId;
      }
      // Built only after the null check, so GiftLargePaid2Binding.bind never receives null. It
      // runs before list and title are checked, so anything it throws comes ahead of their
      // missing-view errors.
      GiftLargePaid2Binding binding_giftLarge = GiftLargePaid2Binding.bind(giftLarge);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentItemListDialogListDialogBinding((ConstraintLayout) rootView,
          binding_giftLarge, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
