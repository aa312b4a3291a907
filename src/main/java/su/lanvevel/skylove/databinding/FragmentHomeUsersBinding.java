/*
 * Binds the fragment_home_users layout, whose root is a ConstraintLayout, and exposes a view
 * flipper, a create-button row, a frame, a recycler view and a swipe-refresh layout as typed
 * fields. Both inflate methods end in bind. bind resolves five views by id, reuses the root itself
 * for homeUsersFl, and throws a NullPointerException naming the first missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentHomeUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdapterViewFlipper greetingsAdapterViewFlipper;

  @NonNull
  public final LinearLayout greetingsButtonCreate;

  @NonNull
  public final FrameLayout greetingsContainer;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout homeUsersFl;

  @NonNull
  public final RecyclerView homeUsersRecycler;

  @NonNull
  public final SwipeRefreshLayout homeUsersRefresh;

  private FragmentHomeUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdapterViewFlipper greetingsAdapterViewFlipper,
      @NonNull LinearLayout greetingsButtonCreate, @NonNull FrameLayout greetingsContainer,
      @NonNull ConstraintLayout homeUsersFl, @NonNull RecyclerView homeUsersRecycler,
      @NonNull SwipeRefreshLayout homeUsersRefresh) {
    this.rootView = rootView;
    this.greetingsAdapterViewFlipper = greetingsAdapterViewFlipper;
    this.greetingsButtonCreate = greetingsButtonCreate;
    this.greetingsContainer = greetingsContainer;
    this.homeUsersFl = homeUsersFl;
    this.homeUsersRecycler = homeUsersRecycler;
    this.homeUsersRefresh = homeUsersRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUsersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.greetings_adapter_view_flipper;
      AdapterViewFlipper greetingsAdapterViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (greetingsAdapterViewFlipper == null) {
        break missingId;
      }

      id = R.id.greetings_button_create;
      LinearLayout greetingsButtonCreate = ViewBindings.findChildViewById(rootView, id);
      if (greetingsButtonCreate == null) {
        break missingId;
      }

      id = R.id.greetings_container;
      FrameLayout greetingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetingsContainer == null) {
        break missingId;
      }

      // The root is home_users_fl itself, so it is cast instead of looked up, because
      // findChildViewById skips the view it is given. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the recycler and refresh views are checked.
      ConstraintLayout homeUsersFl = (ConstraintLayout) rootView;

      id = R.id.home_users_recycler;
      RecyclerView homeUsersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersRecycler == null) {
        break missingId;
      }

      id = R.id.home_users_refresh;
      SwipeRefreshLayout homeUsersRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersRefresh == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as homeUsersFl, so getRoot() and homeUsersFl are
      // the same object.
      return new FragmentHomeUsersBinding((ConstraintLayout) rootView,
          greetingsAdapterViewFlipper, greetingsButtonCreate, greetingsContainer, homeUsersFl,
          homeUsersRecycler, homeUsersRefresh);
    }
    // For example, a layout lacking only home_users_refresh passes the first four checks and the
    // message names home_users_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
