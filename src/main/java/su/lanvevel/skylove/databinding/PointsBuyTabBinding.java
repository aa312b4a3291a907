/*
 * Holds typed references to the points_buy_tab layout: its top LinearLayout, a TextView and a
 * plain View. inflate loads the layout, attaches it to parent only when asked, and passes the top
 * view to bind. bind casts the top view, then looks up tabsText and verticalLine. It throws a
 * NullPointerException that names the first id it could not find.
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
public final class PointsBuyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both fields from the one top view.
   */
  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final TextView tabsText;

  @NonNull
  public final View verticalLine;

  /**
   * Private, so instances come only from bind.
   */
  private PointsBuyTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabsLayout,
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
  public static PointsBuyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsBuyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to addView below, so bind receives the tab's own LinearLayout rather
    // than parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.points_buy_tab, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsBuyTabBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a top view that is not a LinearLayout throws
      // ClassCastException before tabsText is checked.
      LinearLayout tabsLayout = (LinearLayout) rootView;

      id = R.id.tabsText;
      TextView tabsText = ViewBindings.findChildViewById(rootView, id);
      if (tabsText == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      // Typed as plain View, so any view class with the id verticalLine is accepted.
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new PointsBuyTabBinding((LinearLayout) rootView, tabsLayout, tabsText, verticalLine);
    }
    // id names whichever of tabsText or verticalLine was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
