/*
 * Gives typed access to a get-points row with amount and caption texts, a points icon, an inner
 * layout, and a button with its own icon. inflate builds the tree from
 * R.layout.component_get_points_row and passes its root to bind. bind finds the six views beneath
 * the root in a fixed order. It builds the binding only when all six are present, and otherwise
 * throws with the name of the first id it could not resolve.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ComponentGetPointsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buy_points_row ids are shared with the buy-points row layout. Each lookup only searches
   * under this binding's root, so the same id resolves to a different view in each layout.
   */
  @NonNull
  public final AppCompatTextView buyPointsRowAmount;

  @NonNull
  public final AppCompatTextView buyPointsRowCaption;

  @NonNull
  public final AppCompatImageView buyPointsRowPointsIcon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * getPointsRowButton is an AppCompatButton here, so click and text handling apply to a button
   * rather than to a container layout.
   */
  @NonNull
  public final AppCompatButton getPointsRowButton;

  /**
   * The button's icon is a separate view beside the button rather than a drawable on it, so the
   * two are shown or hidden independently.
   */
  @NonNull
  public final AppCompatImageView getPointsRowButtonIcon;

  private ComponentGetPointsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyPointsRowAmount,
      @NonNull AppCompatTextView buyPointsRowCaption,
      @NonNull AppCompatImageView buyPointsRowPointsIcon, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatButton getPointsRowButton, @NonNull AppCompatImageView getPointsRowButtonIcon) {
    this.rootView = rootView;
    this.buyPointsRowAmount = buyPointsRowAmount;
    this.buyPointsRowCaption = buyPointsRowCaption;
    this.buyPointsRowPointsIcon = buyPointsRowPointsIcon;
    this.constraintLayout = constraintLayout;
    this.getPointsRowButton = getPointsRowButton;
    this.getPointsRowButtonIcon = getPointsRowButtonIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGetPointsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGetPointsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the attachToParent branch is the only place the view
    // joins parent, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_get_points_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGetPointsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so on break it identifies exactly which of the six
      // views was absent.
      id = R.id.buy_points_row_amount;
      AppCompatTextView buyPointsRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsRowAmount == null) {
        break missingId;
      }

      id = R.id.buy_points_row_caption;
      AppCompatTextView buyPointsRowCaption = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsRowCaption == null) {
        break missingId;
      }

      id = R.id.buy_points_row_points_icon;
      AppCompatImageView buyPointsRowPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsRowPointsIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // A view under get_points_row_button that is not an AppCompatButton throws
      // ClassCastException at this assignment rather than reaching the null check.
      id = R.id.get_points_row_button;
      AppCompatButton getPointsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (getPointsRowButton == null) {
        break missingId;
      }

      id = R.id.get_points_row_button_icon;
      AppCompatImageView getPointsRowButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (getPointsRowButtonIcon == null) {
        break missingId;
      }

      // Both AppCompatImageView arguments and both AppCompatTextView arguments share types, so
      // their order must match the constructor's parameters.
      return new ComponentGetPointsRowBinding((ConstraintLayout) rootView, buyPointsRowAmount,
          buyPointsRowCaption, buyPointsRowPointsIcon, constraintLayout, getPointsRowButton,
          getPointsRowButtonIcon);
    }
    // getResourceName produces the package:type/entry form of id for the message; an id unknown to
    // the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
