/*
 * Binds the city-selection screen: it inflates the activity_select_city layout and resolves
 * fifteen child views by id into public final fields, with the CoordinatorLayout root kept behind
 * getRoot. Both inflate overloads end in bind, and bind is also the entry point when the layout is
 * already inflated. bind checks every id in a fixed order and throws on the first id it cannot
 * find. So a binding object exists only when all views are present, and each field can be used
 * without null checks.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout selectCityAppbar;

  @NonNull
  public final Button selectCityBtnCity;

  @NonNull
  public final RecyclerView selectCityCities;

  @NonNull
  public final FrameLayout selectCityFlCities;

  /**
   * The map widget only gets a reference here; the MapView lifecycle calls (onCreate, onResume and
   * the rest) must be forwarded by whatever hosts the binding, because nothing in this class does
   * it.
   */
  @NonNull
  public final MapView selectCityMap;

  @NonNull
  public final ImageView selectCityMarker;

  @NonNull
  public final Toolbar selectCityToolbar;

  @NonNull
  public final ImageView selectCityToolbarBtnClose;

  @NonNull
  public final ImageButton selectCityToolbarBtnLeft;

  @NonNull
  public final ImageButton selectCityToolbarBtnRight;

  /**
   * Search field in the toolbar, flanked by the two Space views below; all of them are separate
   * lookups, so removing any one from the layout breaks bind.
   */
  @NonNull
  public final EditText selectCityToolbarEdit;

  @NonNull
  public final Space selectCityToolbarEditSpaceLeft;

  @NonNull
  public final Space selectCityToolbarEditSpaceRight;

  @NonNull
  public final ConstraintLayout selectCityToolbarInnerContainer;

  @NonNull
  public final TextView selectCityToolbarTitle;

  /**
   * Reached only from bind after every lookup succeeded, so none of these arguments is null in
   * practice and the fields never change afterwards.
   */
  private ActivitySelectCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout selectCityAppbar, @NonNull Button selectCityBtnCity,
      @NonNull RecyclerView selectCityCities, @NonNull FrameLayout selectCityFlCities,
      @NonNull MapView selectCityMap, @NonNull ImageView selectCityMarker,
      @NonNull Toolbar selectCityToolbar, @NonNull ImageView selectCityToolbarBtnClose,
      @NonNull ImageButton selectCityToolbarBtnLeft, @NonNull ImageButton selectCityToolbarBtnRight,
      @NonNull EditText selectCityToolbarEdit, @NonNull Space selectCityToolbarEditSpaceLeft,
      @NonNull Space selectCityToolbarEditSpaceRight,
      @NonNull ConstraintLayout selectCityToolbarInnerContainer,
      @NonNull TextView selectCityToolbarTitle) {
    this.rootView = rootView;
    this.selectCityAppbar = selectCityAppbar;
    this.selectCityBtnCity = selectCityBtnCity;
    this.selectCityCities = selectCityCities;
    this.selectCityFlCities = selectCityFlCities;
    this.selectCityMap = selectCityMap;
    this.selectCityMarker = selectCityMarker;
    this.selectCityToolbar = selectCityToolbar;
    this.selectCityToolbarBtnClose = selectCityToolbarBtnClose;
    this.selectCityToolbarBtnLeft = selectCityToolbarBtnLeft;
    this.selectCityToolbarBtnRight = selectCityToolbarBtnRight;
    this.selectCityToolbarEdit = selectCityToolbarEdit;
    this.selectCityToolbarEditSpaceLeft = selectCityToolbarEditSpaceLeft;
    this.selectCityToolbarEditSpaceRight = selectCityToolbarEditSpaceRight;
    this.selectCityToolbarInnerContainer = selectCityToolbarInnerContainer;
    this.selectCityToolbarTitle = selectCityToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent instead of the layout root, and bind needs the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    // If attachToParent is true, parent must be non-null, because parent.addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Falling out of this labelled block is the only way to reach the throw; the success path
    // returns from inside it.
    missingId: {
      id = R.id.select_city_appbar;
      // The result is cast to the declared type on assignment, so a view that exists with an
      // incompatible class throws ClassCastException rather than the missing-view error.
      AppBarLayout selectCityAppbar = ViewBindings.findChildViewById(rootView, id);
      if (selectCityAppbar == null) {
        break missingId;
      }

      id = R.id.select_city_btn_city;
      Button selectCityBtnCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCityBtnCity == null) {
        break missingId;
      }

      id = R.id.select_city_cities;
      RecyclerView selectCityCities = ViewBindings.findChildViewById(rootView, id);
      if (selectCityCities == null) {
        break missingId;
      }

      id = R.id.select_city_fl_cities;
      FrameLayout selectCityFlCities = ViewBindings.findChildViewById(rootView, id);
      if (selectCityFlCities == null) {
        break missingId;
      }

      id = R.id.select_city_map;
      MapView selectCityMap = ViewBindings.findChildViewById(rootView, id);
      if (selectCityMap == null) {
        break missingId;
      }

      id = R.id.select_city_marker;
      ImageView selectCityMarker = ViewBindings.findChildViewById(rootView, id);
      if (selectCityMarker == null) {
        break missingId;
      }

      id = R.id.select_city_toolbar;
      Toolbar selectCityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectCityToolbar == null) {
        break missingId;
      }

      id = R.id.select_city_toolbar_btn_close;
      ImageView selectCityToolbarBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (selectCityToolbarBtnClose == null) {
        break missingId;
      }

      id = R.id.select_city_toolbar_btn_left;
      ImageButton selectCityToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (selectCityToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.select_city_toolbar_btn_right;
      ImageButton selectCityToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (selectCityToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.select_city_toolbar_edit;
      EditText selectCityToolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (selectCityToolbarEdit == null) {
        break missingId;
      }

      id = R.id.select_city_toolbar_edit_space_left;
      Space selectCityToolbarEditSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (selectCityToolbarEditSpaceLeft == null) {
        break missingId;
      }

      id = R.id.select_city_toolbar_edit_space_right;
      Space selectCityToolbarEditSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (selectCityToolbarEditSpaceRight == null) {
        break missingId;
      }

      id = R.id.select_city_toolbar_inner_container;
      ConstraintLayout selectCityToolbarInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectCityToolbarInnerContainer == null) {
        break missingId;
      }

      id = R.id.select_city_toolbar_title;
      TextView selectCityToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCityToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectCityBinding((CoordinatorLayout) rootView, selectCityAppbar,
          selectCityBtnCity, selectCityCities, selectCityFlCities, selectCityMap, selectCityMarker,
          selectCityToolbar, selectCityToolbarBtnClose, selectCityToolbarBtnLeft,
          selectCityToolbarBtnRight, selectCityToolbarEdit, selectCityToolbarEditSpaceLeft,
          selectCityToolbarEditSpaceRight, selectCityToolbarInnerContainer, selectCityToolbarTitle);
    }
    // Turns the numeric id into its full resource name (package:id/entry), so the message names
    // the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
