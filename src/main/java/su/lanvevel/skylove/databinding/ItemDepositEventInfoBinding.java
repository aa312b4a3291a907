/*
 * Holds direct references to the views of the item_deposit_event_info layout, whose top view is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind, which looks up 7
 * descendants by id and passes them to the private constructor. If a required view is missing,
 * bind throws NullPointerException naming the missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot.
 */
public final class ItemDepositEventInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView depositPresenceIcon;

  @NonNull
  public final AppCompatImageView depositValueIcon;

  @NonNull
  public final AppCompatTextView depositValueText;

  @NonNull
  public final AppCompatTextView depositValueTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView presenceValueText;

  @NonNull
  public final AppCompatTextView presenceValueTitle;

  /**
   * Private; only bind creates instances, after every child has been found non-null.
   */
  private ItemDepositEventInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView depositPresenceIcon,
      @NonNull AppCompatImageView depositValueIcon, @NonNull AppCompatTextView depositValueText,
      @NonNull AppCompatTextView depositValueTitle, @NonNull View divider,
      @NonNull AppCompatTextView presenceValueText, @NonNull AppCompatTextView presenceValueTitle) {
    this.rootView = rootView;
    this.depositPresenceIcon = depositPresenceIcon;
    this.depositValueIcon = depositValueIcon;
    this.depositValueText = depositValueText;
    this.depositValueTitle = depositValueTitle;
    this.divider = divider;
    this.presenceValueText = presenceValueText;
    this.presenceValueTitle = presenceValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must attach the returned top view itself.
   */
  @NonNull
  public static ItemDepositEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own top view comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_deposit_event_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view stays attached even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The top view must be a ConstraintLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemDepositEventInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was not found.
    missingId: {
      id = R.id.deposit_presence_icon;
      AppCompatImageView depositPresenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositPresenceIcon == null) {
        break missingId;
      }

      id = R.id.deposit_value_icon;
      AppCompatImageView depositValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositValueIcon == null) {
        break missingId;
      }

      id = R.id.deposit_value_text;
      AppCompatTextView depositValueText = ViewBindings.findChildViewById(rootView, id);
      if (depositValueText == null) {
        break missingId;
      }

      id = R.id.deposit_value_title;
      AppCompatTextView depositValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositValueTitle == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this id passes the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.presence_value_text;
      AppCompatTextView presenceValueText = ViewBindings.findChildViewById(rootView, id);
      if (presenceValueText == null) {
        break missingId;
      }

      id = R.id.presence_value_title;
      AppCompatTextView presenceValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (presenceValueTitle == null) {
        break missingId;
      }

      // Reached only when all 7 lookups returned non-null views.
      return new ItemDepositEventInfoBinding((ConstraintLayout) rootView, depositPresenceIcon,
          depositValueIcon, depositValueText, depositValueTitle, divider, presenceValueText,
          presenceValueTitle);
    }
    // Example: if presence_value_title is absent, id equals R.id.presence_value_title and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
