/*
 * Binds the fragment_get_points layout, whose single looked-up child is a NonScrollListView and
 * whose FrameLayout root is also exposed as homeBlockUsersFl. bind checks getPoints_nslv and
 * throws a NullPointerException naming it if absent. Otherwise it casts the root to FrameLayout
 * for both the root and homeBlockUsersFl.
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

public final class FragmentGetPointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NonScrollListView getPointsNslv;

  /**
   * Filled from the root view in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout homeBlockUsersFl;

  private FragmentGetPointsBinding(@NonNull FrameLayout rootView,
      @NonNull NonScrollListView getPointsNslv, @NonNull FrameLayout homeBlockUsersFl) {
    this.rootView = rootView;
    this.getPointsNslv = getPointsNslv;
    this.homeBlockUsersFl = homeBlockUsersFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout's own root is returned; the addView below attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_get_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.getPoints_nslv;
      NonScrollListView getPointsNslv = ViewBindings.findChildViewById(rootView, R.id.getPoints_nslv);
      if (getPointsNslv == null) {
        break missingId;
      }

      // Casts the root after the list lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException here instead of with the missing-ID error.
      FrameLayout homeBlockUsersFl = (FrameLayout) rootView;

      return new FragmentGetPointsBinding((FrameLayout) rootView, getPointsNslv, homeBlockUsersFl);
    }
    // Only getPoints_nslv can be missing, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
