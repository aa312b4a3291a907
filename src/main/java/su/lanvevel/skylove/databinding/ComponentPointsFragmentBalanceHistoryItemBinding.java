/*
 * Gives typed access to one balance-history entry: amount, event name, date and additional info
 * texts, an event image, and a points icon inside its frame. inflate builds the tree from
 * R.layout.component_points_fragment_balance_history_item and passes its root to bind. bind
 * resolves seven child views in a fixed order. It then reuses the root as the
 * componentPointsFragmentBalanceHistoryItemRoot field, so that field and getRoot() are one object.
 * If any lookup fails, bind throws a NullPointerException naming the first absent id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ComponentPointsFragmentBalanceHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceHistoryItemAmount;

  @NonNull
  public final AppCompatTextView balanceHistoryItemEventAdditionalInfo;

  @NonNull
  public final AppCompatTextView balanceHistoryItemEventDate;

  @NonNull
  public final AppCompatImageView balanceHistoryItemEventImage;

  @NonNull
  public final AppCompatTextView balanceHistoryItemEventName;

  /**
   * balanceHistoryItemPointsFrame and balanceHistoryItemPointsIcon are looked up separately, so
   * callers can reach the frame and the icon without casting or searching children.
   */
  @NonNull
  public final FrameLayout balanceHistoryItemPointsFrame;

  @NonNull
  public final AppCompatImageView balanceHistoryItemPointsIcon;

  /**
   * This field is not looked up by id. bind fills it with the root itself, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout componentPointsFragmentBalanceHistoryItemRoot;

  private ComponentPointsFragmentBalanceHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceHistoryItemAmount,
      @NonNull AppCompatTextView balanceHistoryItemEventAdditionalInfo,
      @NonNull AppCompatTextView balanceHistoryItemEventDate,
      @NonNull AppCompatImageView balanceHistoryItemEventImage,
      @NonNull AppCompatTextView balanceHistoryItemEventName,
      @NonNull FrameLayout balanceHistoryItemPointsFrame,
      @NonNull AppCompatImageView balanceHistoryItemPointsIcon,
      @NonNull ConstraintLayout componentPointsFragmentBalanceHistoryItemRoot) {
    this.rootView = rootView;
    this.balanceHistoryItemAmount = balanceHistoryItemAmount;
    this.balanceHistoryItemEventAdditionalInfo = balanceHistoryItemEventAdditionalInfo;
    this.balanceHistoryItemEventDate = balanceHistoryItemEventDate;
    this.balanceHistoryItemEventImage = balanceHistoryItemEventImage;
    this.balanceHistoryItemEventName = balanceHistoryItemEventName;
    this.balanceHistoryItemPointsFrame = balanceHistoryItemPointsFrame;
    this.balanceHistoryItemPointsIcon = balanceHistoryItemPointsIcon;
    this.componentPointsFragmentBalanceHistoryItemRoot = componentPointsFragmentBalanceHistoryItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsFragmentBalanceHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is detached and its layout parameters come only from
    // the layout itself until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsFragmentBalanceHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attachment happens in the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_points_fragment_balance_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsFragmentBalanceHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. For example, if the amount, info,
      // date and image are found but balance_history_item_event_name is not, id keeps that value.
      // The frame and icon lookups are never run.
      id = R.id.balance_history_item_amount;
      AppCompatTextView balanceHistoryItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryItemAmount == null) {
        break missingId;
      }

      id = R.id.balance_history_item_event_additional_info;
      AppCompatTextView balanceHistoryItemEventAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryItemEventAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.balance_history_item_event_date;
      AppCompatTextView balanceHistoryItemEventDate = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryItemEventDate == null) {
        break missingId;
      }

      id = R.id.balance_history_item_event_image;
      AppCompatImageView balanceHistoryItemEventImage = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryItemEventImage == null) {
        break missingId;
      }

      id = R.id.balance_history_item_event_name;
      AppCompatTextView balanceHistoryItemEventName = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryItemEventName == null) {
        break missingId;
      }

      // The frame is typed FrameLayout, so a view of another layout class under this id throws
      // ClassCastException at this assignment.
      id = R.id.balance_history_item_points_frame;
      FrameLayout balanceHistoryItemPointsFrame = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryItemPointsFrame == null) {
        break missingId;
      }

      id = R.id.balance_history_item_points_icon;
      AppCompatImageView balanceHistoryItemPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceHistoryItemPointsIcon == null) {
        break missingId;
      }

      // The root is used directly here because the lookup helper searches the root's descendants,
      // not the root itself.
      ConstraintLayout componentPointsFragmentBalanceHistoryItemRoot = (ConstraintLayout) rootView;

      // rootView and componentPointsFragmentBalanceHistoryItemRoot receive the same cast root, so
      // the constructor stores one view in two fields.
      return new ComponentPointsFragmentBalanceHistoryItemBinding((ConstraintLayout) rootView,
          balanceHistoryItemAmount, balanceHistoryItemEventAdditionalInfo,
          balanceHistoryItemEventDate, balanceHistoryItemEventImage, balanceHistoryItemEventName,
          balanceHistoryItemPointsFrame, balanceHistoryItemPointsIcon,
          componentPointsFragmentBalanceHistoryItemRoot);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was not found rather than the last one that was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
