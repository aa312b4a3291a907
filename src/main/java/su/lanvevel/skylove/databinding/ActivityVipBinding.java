/*
 * Binds the activity_vip layout to typed view references. inflate loads the layout and hands its
 * root to bind; bind looks up every required child by resource id and passes them all to the
 * private constructor, and the resulting object exposes them as final fields. The constructor is
 * reachable only through bind, so no instance exists until every lookup has succeeded. A single
 * absent view stops the whole binding with a NullPointerException that names the id of that view.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * Implements ViewBinding, so callers reach the root through getRoot and reach the children through
 * 26 public final view fields.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, and bind
   * stores the same object in rootCL.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final ConstraintLayout mainScreenLl;

  /**
   * Not looked up by id: bind fills it by casting rootView itself, so it is always the same
   * reference that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootCL;

  @NonNull
  public final TextView totalPointsTxt0;

  @NonNull
  public final ListView vipListView;

  @NonNull
  public final AdapterViewFlipper vipSlidesAdapterViewFlipper;

  /**
   * First of nine plain indicator images, vip_slides_indicator_1 to _9, and bind requires each
   * one. They are separate fields rather than an array, so code that walks them has to name each
   * field.
   */
  @NonNull
  public final ImageView vipSlidesIndicator1;

  @NonNull
  public final ImageView vipSlidesIndicator2;

  @NonNull
  public final ImageView vipSlidesIndicator3;

  @NonNull
  public final ImageView vipSlidesIndicator4;

  @NonNull
  public final ImageView vipSlidesIndicator5;

  @NonNull
  public final ImageView vipSlidesIndicator6;

  @NonNull
  public final ImageView vipSlidesIndicator7;

  @NonNull
  public final ImageView vipSlidesIndicator8;

  @NonNull
  public final ImageView vipSlidesIndicator9;

  /**
   * First of nine opaque indicator images numbered to match the plain ones, and bind requires each
   * of these too.
   */
  @NonNull
  public final ImageView vipSlidesIndicatorOpaque1;

  @NonNull
  public final ImageView vipSlidesIndicatorOpaque2;

  @NonNull
  public final ImageView vipSlidesIndicatorOpaque3;

  @NonNull
  public final ImageView vipSlidesIndicatorOpaque4;

  @NonNull
  public final ImageView vipSlidesIndicatorOpaque5;

  @NonNull
  public final ImageView vipSlidesIndicatorOpaque6;

  @NonNull
  public final ImageView vipSlidesIndicatorOpaque7;

  @NonNull
  public final ImageView vipSlidesIndicatorOpaque8;

  @NonNull
  public final ImageView vipSlidesIndicatorOpaque9;

  /**
   * Only assigns fields. It is private so that every instance comes from bind, which has already
   * checked each argument for null.
   */
  private ActivityVipBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView background,
      @NonNull FrameLayout frame, @NonNull FrameLayout indicatorContainer,
      @NonNull ConstraintLayout mainScreenLl, @NonNull CoordinatorLayout rootCL,
      @NonNull TextView totalPointsTxt0, @NonNull ListView vipListView,
      @NonNull AdapterViewFlipper vipSlidesAdapterViewFlipper, @NonNull ImageView vipSlidesIndicator1,
      @NonNull ImageView vipSlidesIndicator2, @NonNull ImageView vipSlidesIndicator3,
      @NonNull ImageView vipSlidesIndicator4, @NonNull ImageView vipSlidesIndicator5,
      @NonNull ImageView vipSlidesIndicator6, @NonNull ImageView vipSlidesIndicator7,
      @NonNull ImageView vipSlidesIndicator8, @NonNull ImageView vipSlidesIndicator9,
      @NonNull ImageView vipSlidesIndicatorOpaque1, @NonNull ImageView vipSlidesIndicatorOpaque2,
      @NonNull ImageView vipSlidesIndicatorOpaque3, @NonNull ImageView vipSlidesIndicatorOpaque4,
      @NonNull ImageView vipSlidesIndicatorOpaque5, @NonNull ImageView vipSlidesIndicatorOpaque6,
      @NonNull ImageView vipSlidesIndicatorOpaque7, @NonNull ImageView vipSlidesIndicatorOpaque8,
      @NonNull ImageView vipSlidesIndicatorOpaque9) {
    this.rootView = rootView;
    this.background = background;
    this.frame = frame;
    this.indicatorContainer = indicatorContainer;
    this.mainScreenLl = mainScreenLl;
    this.rootCL = rootCL;
    this.totalPointsTxt0 = totalPointsTxt0;
    this.vipListView = vipListView;
    this.vipSlidesAdapterViewFlipper = vipSlidesAdapterViewFlipper;
    this.vipSlidesIndicator1 = vipSlidesIndicator1;
    this.vipSlidesIndicator2 = vipSlidesIndicator2;
    this.vipSlidesIndicator3 = vipSlidesIndicator3;
    this.vipSlidesIndicator4 = vipSlidesIndicator4;
    this.vipSlidesIndicator5 = vipSlidesIndicator5;
    this.vipSlidesIndicator6 = vipSlidesIndicator6;
    this.vipSlidesIndicator7 = vipSlidesIndicator7;
    this.vipSlidesIndicator8 = vipSlidesIndicator8;
    this.vipSlidesIndicator9 = vipSlidesIndicator9;
    this.vipSlidesIndicatorOpaque1 = vipSlidesIndicatorOpaque1;
    this.vipSlidesIndicatorOpaque2 = vipSlidesIndicatorOpaque2;
    this.vipSlidesIndicatorOpaque3 = vipSlidesIndicatorOpaque3;
    this.vipSlidesIndicatorOpaque4 = vipSlidesIndicatorOpaque4;
    this.vipSlidesIndicatorOpaque5 = vipSlidesIndicatorOpaque5;
    this.vipSlidesIndicatorOpaque6 = vipSlidesIndicatorOpaque6;
    this.vipSlidesIndicatorOpaque7 = vipSlidesIndicatorOpaque7;
    this.vipSlidesIndicatorOpaque8 = vipSlidesIndicatorOpaque8;
    this.vipSlidesIndicatorOpaque9 = vipSlidesIndicatorOpaque9;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, typed more narrowly than the View
   * declared by the interface.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and is used only for inflation.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent can still supply layout params, the one
    // explicit addView below does the attach, and the inflater returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout with every required id below it. Otherwise the cast
   * throws ClassCastException, or the first id not found is reported.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that failed
    // and the error message can report it.
    int id;
    // Labeled block used as an early exit. A failed lookup breaks out to the throw below, and full
    // success returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.background;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id. Its generic return is cast to the declared type.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.mainScreen_ll;
      ConstraintLayout mainScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenLl == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, and id is left unchanged because this step
      // cannot produce a missing view.
      CoordinatorLayout rootCL = (CoordinatorLayout) rootView;

      id = R.id.totalPoints_txt0;
      TextView totalPointsTxt0 = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTxt0 == null) {
        break missingId;
      }

      id = R.id.vip_list_view;
      ListView vipListView = ViewBindings.findChildViewById(rootView, id);
      if (vipListView == null) {
        break missingId;
      }

      id = R.id.vip_slides_adapter_view_flipper;
      AdapterViewFlipper vipSlidesAdapterViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesAdapterViewFlipper == null) {
        break missingId;
      }

      // Indicators are checked from 1 to 9, then the opaque ones from 1 to 9. If several are
      // absent, only the first in this order is reported.
      id = R.id.vip_slides_indicator_1;
      ImageView vipSlidesIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicator1 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_2;
      ImageView vipSlidesIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicator2 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_3;
      ImageView vipSlidesIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicator3 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_4;
      ImageView vipSlidesIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicator4 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_5;
      ImageView vipSlidesIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicator5 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_6;
      ImageView vipSlidesIndicator6 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicator6 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_7;
      ImageView vipSlidesIndicator7 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicator7 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_8;
      ImageView vipSlidesIndicator8 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicator8 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_9;
      ImageView vipSlidesIndicator9 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicator9 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_opaque_1;
      ImageView vipSlidesIndicatorOpaque1 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicatorOpaque1 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_opaque_2;
      ImageView vipSlidesIndicatorOpaque2 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicatorOpaque2 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_opaque_3;
      ImageView vipSlidesIndicatorOpaque3 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicatorOpaque3 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_opaque_4;
      ImageView vipSlidesIndicatorOpaque4 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicatorOpaque4 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_opaque_5;
      ImageView vipSlidesIndicatorOpaque5 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicatorOpaque5 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_opaque_6;
      ImageView vipSlidesIndicatorOpaque6 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicatorOpaque6 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_opaque_7;
      ImageView vipSlidesIndicatorOpaque7 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicatorOpaque7 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_opaque_8;
      ImageView vipSlidesIndicatorOpaque8 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicatorOpaque8 == null) {
        break missingId;
      }

      id = R.id.vip_slides_indicator_opaque_9;
      ImageView vipSlidesIndicatorOpaque9 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlidesIndicatorOpaque9 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. rootView is cast again for the private
      // field, so rootView and rootCL hold the same reference.
      return new ActivityVipBinding((CoordinatorLayout) rootView, background, frame,
          indicatorContainer, mainScreenLl, rootCL, totalPointsTxt0, vipListView,
          vipSlidesAdapterViewFlipper, vipSlidesIndicator1, vipSlidesIndicator2,
          vipSlidesIndicator3, vipSlidesIndicator4, vipSlidesIndicator5, vipSlidesIndicator6,
          vipSlidesIndicator7, vipSlidesIndicator8, vipSlidesIndicator9, vipSlidesIndicatorOpaque1,
          vipSlidesIndicatorOpaque2, vipSlidesIndicatorOpaque3, vipSlidesIndicatorOpaque4,
          vipSlidesIndicatorOpaque5, vipSlidesIndicatorOpaque6, vipSlidesIndicatorOpaque7,
          vipSlidesIndicatorOpaque8, vipSlidesIndicatorOpaque9);
    }
    // getResourceName turns the failed id into its full name in package:type/entry form; if the
    // frame lookup failed, for instance, the name ends in :id/frame.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound object. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
