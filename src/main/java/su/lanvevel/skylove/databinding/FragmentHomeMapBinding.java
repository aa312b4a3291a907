/*
 * Wraps the inflated fragment_home_map layout, whose root is a RelativeLayout, in an object that
 * exposes its map, switches, seek bars, buttons, list and text views as typed final fields.
 * Callers either inflate the layout with one of the two inflate methods or pass an existing root
 * to bind. Both paths end in bind, which looks up each view by its generated id and is the only
 * caller of the private constructor. Thirty-five views are required, and the first one absent
 * aborts binding with a NullPointerException naming its id. Three views are optional and stay null
 * when absent.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import su.lanvevel.skylove.R;

/**
 * The view fields are public and final, so a fragment reads them directly (for example
 * binding.homeMapZoomPlus) but cannot reassign them.
 */
public final class FragmentHomeMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, with its declared type being the RelativeLayout that
   * bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds the MapView and forwards no lifecycle calls to it, so whatever owns the
   * binding has to do that.
   */
  @NonNull
  public final MapView homeMap;

  @NonNull
  public final ImageView homeMapAllClear;

  @NonNull
  public final TextView homeMapCountUsers;

  @NonNull
  public final FrameLayout homeMapFlSwitch;

  /**
   * Optional: bind looks this up without a null check, so it is null when the inflated layout
   * lacks home_map_focus_circle_container, and callers must test it before use.
   */
  @Nullable
  public final FrameLayout homeMapFocusCircleContainer;

  @NonNull
  public final ImageView homeMapForeground;

  @NonNull
  public final SwitchCompat homeMapGeo;

  @NonNull
  public final LinearLayout homeMapGeoLl;

  @NonNull
  public final TextView homeMapGeoText;

  @NonNull
  public final ImageView homeMapImage;

  @NonNull
  public final ImageView homeMapLeftUsers;

  @NonNull
  public final FrameLayout homeMapLl;

  @NonNull
  public final View homeMapMargin;

  @NonNull
  public final ProgressBar homeMapProgressBarCircle;

  @NonNull
  public final ImageView homeMapRadar;

  @NonNull
  public final TextView homeMapRadius;

  @NonNull
  public final RecyclerView homeMapRecycler;

  @NonNull
  public final ImageView homeMapRightUsers;

  @NonNull
  public final AppCompatSeekBar homeMapSeek;

  @NonNull
  public final AppCompatSeekBar homeMapSeek2;

  @NonNull
  public final SwitchCompat homeMapSwitchUsers;

  @NonNull
  public final LinearLayout homeMapSwitchUsersLl;

  @NonNull
  public final TextView homeMapSwitchUsersText;

  @NonNull
  public final View homeMapViewBottom;

  @NonNull
  public final View homeMapViewTop;

  @NonNull
  public final Button homeMapZoomMinus;

  @NonNull
  public final Button homeMapZoomPlus;

  @NonNull
  public final ImageView mapButtonShowMyLocation;

  @NonNull
  public final View measurementView;

  @NonNull
  public final LinearLayout radar;

  @NonNull
  public final FrameLayout recyclerFl;

  @NonNull
  public final ImageButton swiperDullButton;

  @NonNull
  public final ImageButton swiperDullButtonBottom;

  @NonNull
  public final ImageButton swiperDullButtonBottomBottom;

  @NonNull
  public final ImageButton swiperDullButtonTop;

  @NonNull
  public final ImageButton swiperDullButtonTopTop;

  /**
   * Optional like homeMapFocusCircleContainer; it is null when the layout has no
   * tabs_approximation view.
   */
  @Nullable
  public final Space tabsApproximation;

  /**
   * Optional and looked up independently of tabsApproximation, so either of the two may be present
   * without the other.
   */
  @Nullable
  public final ConstraintLayout tabsApproximationContainer;

  private FragmentHomeMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView homeMap,
      @NonNull ImageView homeMapAllClear, @NonNull TextView homeMapCountUsers,
      @NonNull FrameLayout homeMapFlSwitch, @Nullable FrameLayout homeMapFocusCircleContainer,
      @NonNull ImageView homeMapForeground, @NonNull SwitchCompat homeMapGeo,
      @NonNull LinearLayout homeMapGeoLl, @NonNull TextView homeMapGeoText,
      @NonNull ImageView homeMapImage, @NonNull ImageView homeMapLeftUsers,
      @NonNull FrameLayout homeMapLl, @NonNull View homeMapMargin,
      @NonNull ProgressBar homeMapProgressBarCircle, @NonNull ImageView homeMapRadar,
      @NonNull TextView homeMapRadius, @NonNull RecyclerView homeMapRecycler,
      @NonNull ImageView homeMapRightUsers, @NonNull AppCompatSeekBar homeMapSeek,
      @NonNull AppCompatSeekBar homeMapSeek2, @NonNull SwitchCompat homeMapSwitchUsers,
      @NonNull LinearLayout homeMapSwitchUsersLl, @NonNull TextView homeMapSwitchUsersText,
      @NonNull View homeMapViewBottom, @NonNull View homeMapViewTop,
      @NonNull Button homeMapZoomMinus, @NonNull Button homeMapZoomPlus,
      @NonNull ImageView mapButtonShowMyLocation, @NonNull View measurementView,
      @NonNull LinearLayout radar, @NonNull FrameLayout recyclerFl,
      @NonNull ImageButton swiperDullButton, @NonNull ImageButton swiperDullButtonBottom,
      @NonNull ImageButton swiperDullButtonBottomBottom,
      @NonNull ImageButton swiperDullButtonTop, @NonNull ImageButton swiperDullButtonTopTop,
      @Nullable Space tabsApproximation, @Nullable ConstraintLayout tabsApproximationContainer) {
    // Each argument is stored as given, so the fields are the very view objects found in the
    // hierarchy, not copies.
    this.rootView = rootView;
    this.homeMap = homeMap;
    this.homeMapAllClear = homeMapAllClear;
    this.homeMapCountUsers = homeMapCountUsers;
    this.homeMapFlSwitch = homeMapFlSwitch;
    this.homeMapFocusCircleContainer = homeMapFocusCircleContainer;
    this.homeMapForeground = homeMapForeground;
    this.homeMapGeo = homeMapGeo;
    this.homeMapGeoLl = homeMapGeoLl;
    this.homeMapGeoText = homeMapGeoText;
    this.homeMapImage = homeMapImage;
    this.homeMapLeftUsers = homeMapLeftUsers;
    this.homeMapLl = homeMapLl;
    this.homeMapMargin = homeMapMargin;
    this.homeMapProgressBarCircle = homeMapProgressBarCircle;
    this.homeMapRadar = homeMapRadar;
    this.homeMapRadius = homeMapRadius;
    this.homeMapRecycler = homeMapRecycler;
    this.homeMapRightUsers = homeMapRightUsers;
    this.homeMapSeek = homeMapSeek;
    this.homeMapSeek2 = homeMapSeek2;
    this.homeMapSwitchUsers = homeMapSwitchUsers;
    this.homeMapSwitchUsersLl = homeMapSwitchUsersLl;
    this.homeMapSwitchUsersText = homeMapSwitchUsersText;
    this.homeMapViewBottom = homeMapViewBottom;
    this.homeMapViewTop = homeMapViewTop;
    this.homeMapZoomMinus = homeMapZoomMinus;
    this.homeMapZoomPlus = homeMapZoomPlus;
    this.mapButtonShowMyLocation = mapButtonShowMyLocation;
    this.measurementView = measurementView;
    this.radar = radar;
    this.recyclerFl = recyclerFl;
    this.swiperDullButton = swiperDullButton;
    this.swiperDullButtonBottom = swiperDullButtonBottom;
    this.swiperDullButtonBottomBottom = swiperDullButtonBottomBottom;
    this.swiperDullButtonTop = swiperDullButtonTop;
    this.swiperDullButtonTopTop = swiperDullButtonTopTop;
    this.tabsApproximation = tabsApproximation;
    this.tabsApproximationContainer = tabsApproximationContainer;
  }

  /**
   * Returns the same view object that was passed to bind or inflated, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout_* attributes are not turned into
   * LayoutParams; the three-argument form applies them when a parent is known.
   */
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies the root's LayoutParams,
    // and inflate then returns the inflated root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_home_map, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on a root produced by
   * inflate.
   */
  @NonNull
  public static FragmentHomeMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block with its id.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below; the block
    // only finishes normally through the return.
    missingId: {
      id = R.id.home_map;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // this id but a different class throws ClassCastException instead of the missing-view
      // exception.
      MapView homeMap = ViewBindings.findChildViewById(rootView, id);
      if (homeMap == null) {
        break missingId;
      }

      id = R.id.home_map_all_clear;
      ImageView homeMapAllClear = ViewBindings.findChildViewById(rootView, id);
      if (homeMapAllClear == null) {
        break missingId;
      }

      id = R.id.home_map_count_users;
      TextView homeMapCountUsers = ViewBindings.findChildViewById(rootView, id);
      if (homeMapCountUsers == null) {
        break missingId;
      }

      id = R.id.home_map_fl_switch;
      FrameLayout homeMapFlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (homeMapFlSwitch == null) {
        break missingId;
      }

      // Optional lookup: id is not assigned and nothing breaks, so a missing container leaves this
      // local null and binding carries on.
      FrameLayout homeMapFocusCircleContainer = ViewBindings.findChildViewById(rootView,
          R.id.home_map_focus_circle_container);

      id = R.id.home_map_foreground;
      ImageView homeMapForeground = ViewBindings.findChildViewById(rootView, id);
      if (homeMapForeground == null) {
        break missingId;
      }

      id = R.id.home_map_geo;
      SwitchCompat homeMapGeo = ViewBindings.findChildViewById(rootView, id);
      if (homeMapGeo == null) {
        break missingId;
      }

      id = R.id.home_map_geo_ll;
      LinearLayout homeMapGeoLl = ViewBindings.findChildViewById(rootView, id);
      if (homeMapGeoLl == null) {
        break missingId;
      }

      id = R.id.home_map_geo_text;
      TextView homeMapGeoText = ViewBindings.findChildViewById(rootView, id);
      if (homeMapGeoText == null) {
        break missingId;
      }

      id = R.id.home_map_image;
      ImageView homeMapImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMapImage == null) {
        break missingId;
      }

      id = R.id.home_map_left_users;
      ImageView homeMapLeftUsers = ViewBindings.findChildViewById(rootView, id);
      if (homeMapLeftUsers == null) {
        break missingId;
      }

      id = R.id.home_map_ll;
      FrameLayout homeMapLl = ViewBindings.findChildViewById(rootView, id);
      if (homeMapLl == null) {
        break missingId;
      }

      id = R.id.home_map_margin;
      View homeMapMargin = ViewBindings.findChildViewById(rootView, id);
      if (homeMapMargin == null) {
        break missingId;
      }

      id = R.id.home_map_progress_bar_circle;
      ProgressBar homeMapProgressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (homeMapProgressBarCircle == null) {
        break missingId;
      }

      id = R.id.home_map_radar;
      ImageView homeMapRadar = ViewBindings.findChildViewById(rootView, id);
      if (homeMapRadar == null) {
        break missingId;
      }

      id = R.id.home_map_radius;
      TextView homeMapRadius = ViewBindings.findChildViewById(rootView, id);
      if (homeMapRadius == null) {
        break missingId;
      }

      id = R.id.home_map_recycler;
      RecyclerView homeMapRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeMapRecycler == null) {
        break missingId;
      }

      id = R.id.home_map_right_users;
      ImageView homeMapRightUsers = ViewBindings.findChildViewById(rootView, id);
      if (homeMapRightUsers == null) {
        break missingId;
      }

      id = R.id.home_map_seek;
      AppCompatSeekBar homeMapSeek = ViewBindings.findChildViewById(rootView, id);
      if (homeMapSeek == null) {
        break missingId;
      }

      id = R.id.home_map_seek2;
      AppCompatSeekBar homeMapSeek2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMapSeek2 == null) {
        break missingId;
      }

      id = R.id.home_map_switch_users;
      SwitchCompat homeMapSwitchUsers = ViewBindings.findChildViewById(rootView, id);
      if (homeMapSwitchUsers == null) {
        break missingId;
      }

      id = R.id.home_map_switch_users_ll;
      LinearLayout homeMapSwitchUsersLl = ViewBindings.findChildViewById(rootView, id);
      if (homeMapSwitchUsersLl == null) {
        break missingId;
      }

      id = R.id.home_map_switch_users_text;
      TextView homeMapSwitchUsersText = ViewBindings.findChildViewById(rootView, id);
      if (homeMapSwitchUsersText == null) {
        break missingId;
      }

      id = R.id.home_map_view_bottom;
      View homeMapViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeMapViewBottom == null) {
        break missingId;
      }

      id = R.id.home_map_view_top;
      View homeMapViewTop = ViewBindings.findChildViewById(rootView, id);
      if (homeMapViewTop == null) {
        break missingId;
      }

      id = R.id.home_map_zoom_minus;
      Button homeMapZoomMinus = ViewBindings.findChildViewById(rootView, id);
      if (homeMapZoomMinus == null) {
        break missingId;
      }

      id = R.id.home_map_zoom_plus;
      Button homeMapZoomPlus = ViewBindings.findChildViewById(rootView, id);
      if (homeMapZoomPlus == null) {
        break missingId;
      }

      id = R.id.map_button_show_my_location;
      ImageView mapButtonShowMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonShowMyLocation == null) {
        break missingId;
      }

      id = R.id.measurement_view;
      View measurementView = ViewBindings.findChildViewById(rootView, id);
      if (measurementView == null) {
        break missingId;
      }

      id = R.id.radar;
      LinearLayout radar = ViewBindings.findChildViewById(rootView, id);
      if (radar == null) {
        break missingId;
      }

      id = R.id.recycler_fl;
      FrameLayout recyclerFl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFl == null) {
        break missingId;
      }

      // Five required ImageButtons follow; because checks run in declaration order, a layout
      // missing both home_map_geo and swiper_dullButton is reported as missing home_map_geo.
      id = R.id.swiper_dullButton;
      ImageButton swiperDullButton = ViewBindings.findChildViewById(rootView, id);
      if (swiperDullButton == null) {
        break missingId;
      }

      id = R.id.swiper_dullButtonBottom;
      ImageButton swiperDullButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (swiperDullButtonBottom == null) {
        break missingId;
      }

      id = R.id.swiper_dullButtonBottomBottom;
      ImageButton swiperDullButtonBottomBottom = ViewBindings.findChildViewById(rootView, id);
      if (swiperDullButtonBottomBottom == null) {
        break missingId;
      }

      id = R.id.swiper_dullButtonTop;
      ImageButton swiperDullButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (swiperDullButtonTop == null) {
        break missingId;
      }

      id = R.id.swiper_dullButtonTopTop;
      ImageButton swiperDullButtonTopTop = ViewBindings.findChildViewById(rootView, id);
      if (swiperDullButtonTopTop == null) {
        break missingId;
      }

      // Optional, like the next lookup; neither one writes id, so id keeps naming only required
      // views.
      Space tabsApproximation = ViewBindings.findChildViewById(rootView, R.id.tabs_approximation);

      ConstraintLayout tabsApproximationContainer = ViewBindings.findChildViewById(rootView,
          R.id.tabs_approximation_container);

      // Reached only when all 35 required lookups succeeded; the RelativeLayout cast comes after
      // them, so a missing view is reported before a wrong root type would raise
      // ClassCastException.
      return new FragmentHomeMapBinding((RelativeLayout) rootView, homeMap, homeMapAllClear,
          homeMapCountUsers, homeMapFlSwitch, homeMapFocusCircleContainer, homeMapForeground,
          homeMapGeo, homeMapGeoLl, homeMapGeoText, homeMapImage, homeMapLeftUsers, homeMapLl,
          homeMapMargin, homeMapProgressBarCircle, homeMapRadar, homeMapRadius, homeMapRecycler,
          homeMapRightUsers, homeMapSeek, homeMapSeek2, homeMapSwitchUsers, homeMapSwitchUsersLl,
          homeMapSwitchUsersText, homeMapViewBottom, homeMapViewTop, homeMapZoomMinus,
          homeMapZoomPlus, mapButtonShowMyLocation, measurementView, radar, recyclerFl,
          swiperDullButton, swiperDullButtonBottom, swiperDullButtonBottomBottom, swiperDullButtonTop,
          swiperDullButtonTopTop, tabsApproximation, tabsApproximationContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g.
    // su.lanvevel.skylove:id/home_map, so the message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup's constant because each break directly follows its own id
    // assignment; no binding object is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
