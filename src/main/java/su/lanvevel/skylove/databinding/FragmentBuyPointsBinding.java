/*
 * Binds the fragment_buy_points layout, whose FrameLayout root is exposed twice: through getRoot
 * and as homeBlockUsersFl. Only one child, a NonScrollListView, is found by id. inflate leads into
 * bind, and bind throws a NullPointerException naming buyPoints_nslv if that child is absent.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class FragmentBuyPointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NonScrollListView buyPointsNslv;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout homeBlockUsersFl;

  private FragmentBuyPointsBinding(@NonNull FrameLayout rootView,
      @NonNull NonScrollListView buyPointsNslv, @NonNull FrameLayout homeBlockUsersFl) {
    this.rootView = rootView;
    this.buyPointsNslv = buyPointsNslv;
    this.homeBlockUsersFl = homeBlockUsersFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buy_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buyPoints_nslv;
      NonScrollListView buyPointsNslv = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsNslv == null) {
        break missingId;
      }

      // The root is taken by cast instead of by id lookup. A root that is not a FrameLayout throws
      // ClassCastException here, and only after buyPoints_nslv has been found.
      FrameLayout homeBlockUsersFl = (FrameLayout) rootView;

      return new FragmentBuyPointsBinding((FrameLayout) rootView, buyPointsNslv, homeBlockUsersFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
