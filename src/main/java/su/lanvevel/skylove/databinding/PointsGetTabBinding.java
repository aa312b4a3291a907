/*
 * Holds typed references to the points_get_tab layout: its top LinearLayout, a TextView and a
 * plain View. inflate loads the layout, adds it to parent only when asked, and hands the top view
 * to bind. bind casts that view, then finds tabsText and verticalLine in order. It throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * A view containing a TextView inside with a vertical line on side
 */
public final class PointsGetTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one top view.
   */
  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final TextView tabsText;

  @NonNull
  public final View verticalLine;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private PointsGetTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabsLayout,
      @NonNull TextView tabsText, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.tabsLayout = tabsLayout;
    this.tabsText = tabsText;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsGetTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsGetTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the addView below does it instead, so bind gets the
    // tab's LinearLayout and not parent.
    View root = inflater.inflate(R.layout.points_get_tab, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsGetTabBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before both lookups, so a top view of another type throws
      // ClassCastException without any id being checked.
      LinearLayout tabsLayout = (LinearLayout) rootView;

      id = R.id.tabsText;
      TextView tabsText = ViewBindings.findChildViewById(rootView, id);
      if (tabsText == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      // Plain View type, so whatever view carries the id verticalLine is accepted.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new PointsGetTabBinding((LinearLayout) rootView, tabsLayout, tabsText, verticalLine);
    }
    // For example, a layout lacking only verticalLine passes the tabsText check and reports
    // verticalLine's full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
