/*
 * Holds typed references to the views of the activity_points_new layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload or
 * passes an already inflated root to bind. Both paths end in bind, which looks up every required
 * child by ID. If any child is absent, bind fails at once and names that ID; otherwise it hands
 * the found views to the private constructor. The root must be a ConstraintLayout, and all
 * references are final, so they reflect the view tree as it stood when bound.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.WrapContentHeightScrollViewPager;

/**
 * Every public field is final and non-null once construction succeeds, because the constructor is
 * reached only from bind after every lookup has returned a view.
 */
public final class ActivityPointsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout buttonContinueContainer;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  @NonNull
  public final HtmlTextView buttonPositiveText;

  @NonNull
  public final LinearLayout buyPointsTab;

  @NonNull
  public final LinearLayout getPointsTab;

  @NonNull
  public final ListView histloryNslv;

  @NonNull
  public final LinearLayout historyScreenLl;

  @NonNull
  public final LinearLayout mainScreenLl;

  @NonNull
  public final LinearLayout nearestBorder;

  @NonNull
  public final WrapContentHeightScrollViewPager pointsPager;

  @NonNull
  public final ScrollView pointsPagerScrollView;

  @NonNull
  public final View pointsTopPanelBackground;

  /**
   * Not looked up by ID: bind assigns the root itself here, so rootCL and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final ImageView skylovePointsBtn;

  @NonNull
  public final View tabBottomLine;

  @NonNull
  public final View tabBottomLine2;

  @NonNull
  public final TabHost tabHostPoints;

  /**
   * Uses the framework ID android.R.id.tabcontent rather than an app ID, which is the ID TabHost
   * expects for its content frame.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Uses the framework ID android.R.id.tabs, which is the ID TabHost expects for its tab strip.
   */
  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final RelativeLayout tabsAndContentContainer;

  @NonNull
  public final LinearLayout toClip;

  @NonNull
  public final TextView totalPointsTxt;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityPointsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ConstraintLayout buttonContinueContainer,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull LinearLayout buyPointsTab,
      @NonNull LinearLayout getPointsTab, @NonNull ListView histloryNslv,
      @NonNull LinearLayout historyScreenLl, @NonNull LinearLayout mainScreenLl,
      @NonNull LinearLayout nearestBorder, @NonNull WrapContentHeightScrollViewPager pointsPager,
      @NonNull ScrollView pointsPagerScrollView, @NonNull View pointsTopPanelBackground,
      @NonNull ConstraintLayout rootCL, @NonNull ImageView skylovePointsBtn,
      @NonNull View tabBottomLine, @NonNull View tabBottomLine2, @NonNull TabHost tabHostPoints,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs,
      @NonNull RelativeLayout tabsAndContentContainer, @NonNull LinearLayout toClip,
      @NonNull TextView totalPointsTxt) {
    this.rootView = rootView;
    this.background = background;
    this.buttonContinueContainer = buttonContinueContainer;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buyPointsTab = buyPointsTab;
    this.getPointsTab = getPointsTab;
    this.histloryNslv = histloryNslv;
    this.historyScreenLl = historyScreenLl;
    this.mainScreenLl = mainScreenLl;
    this.nearestBorder = nearestBorder;
    this.pointsPager = pointsPager;
    this.pointsPagerScrollView = pointsPagerScrollView;
    this.pointsTopPanelBackground = pointsTopPanelBackground;
    this.rootCL = rootCL;
    this.skylovePointsBtn = skylovePointsBtn;
    this.tabBottomLine = tabBottomLine;
    this.tabBottomLine2 = tabBottomLine2;
    this.tabHostPoints = tabHostPoints;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.tabsAndContentContainer = tabsAndContentContainer;
    this.toClip = toClip;
    this.totalPointsTxt = totalPointsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false. Attaching happens separately below, so inflate returns the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_points_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming exactly the missing view. Lookups stop at the first absence: if background
    // is found but button_continue_container is not, later IDs are never checked.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_continue_container;
      ConstraintLayout buttonContinueContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueContainer == null) {
        break missingId;
      }

      id = R.id.button_positive_space_left;
      Space buttonPositiveSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveSpaceLeft == null) {
        break missingId;
      }

      id = R.id.button_positive_space_right;
      Space buttonPositiveSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveSpaceRight == null) {
        break missingId;
      }

      id = R.id.button_positive_text;
      HtmlTextView buttonPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveText == null) {
        break missingId;
      }

      id = R.id.buyPoints_tab;
      LinearLayout buyPointsTab = ViewBindings.findChildViewById(rootView, id);
      if (buyPointsTab == null) {
        break missingId;
      }

      id = R.id.getPoints_tab;
      LinearLayout getPointsTab = ViewBindings.findChildViewById(rootView, id);
      if (getPointsTab == null) {
        break missingId;
      }

      id = R.id.histlory_nslv;
      ListView histloryNslv = ViewBindings.findChildViewById(rootView, id);
      if (histloryNslv == null) {
        break missingId;
      }

      id = R.id.historyScreen_ll;
      LinearLayout historyScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (historyScreenLl == null) {
        break missingId;
      }

      id = R.id.mainScreen_ll;
      LinearLayout mainScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenLl == null) {
        break missingId;
      }

      id = R.id.nearestBorder;
      LinearLayout nearestBorder = ViewBindings.findChildViewById(rootView, id);
      if (nearestBorder == null) {
        break missingId;
      }

      id = R.id.pointsPager;
      WrapContentHeightScrollViewPager pointsPager = ViewBindings.findChildViewById(rootView, id);
      if (pointsPager == null) {
        break missingId;
      }

      id = R.id.pointsPager_scrollView;
      ScrollView pointsPagerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pointsPagerScrollView == null) {
        break missingId;
      }

      id = R.id.points_top_panel_background;
      View pointsTopPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (pointsTopPanelBackground == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root is not among its own children. This throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.skylovePoints_btn_;
      ImageView skylovePointsBtn = ViewBindings.findChildViewById(rootView, id);
      if (skylovePointsBtn == null) {
        break missingId;
      }

      id = R.id.tabBottomLine;
      View tabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomLine == null) {
        break missingId;
      }

      id = R.id.tabBottomLine2;
      View tabBottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomLine2 == null) {
        break missingId;
      }

      id = R.id.tabHost_points;
      TabHost tabHostPoints = ViewBindings.findChildViewById(rootView, id);
      if (tabHostPoints == null) {
        break missingId;
      }

      // Framework IDs are searched for just like app IDs; a layout that gives these two views
      // app-defined IDs would fail here.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsAndContentContainer;
      RelativeLayout tabsAndContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsAndContentContainer == null) {
        break missingId;
      }

      id = R.id.toClip;
      LinearLayout toClip = ViewBindings.findChildViewById(rootView, id);
      if (toClip == null) {
        break missingId;
      }

      id = R.id.totalPoints_txt;
      TextView totalPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTxt == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the constructor's
      // rootView parameter.
      return new ActivityPointsNewBinding((ConstraintLayout) rootView, background,
          buttonContinueContainer, buttonPositiveSpaceLeft, buttonPositiveSpaceRight,
          buttonPositiveText, buyPointsTab, getPointsTab, histloryNslv, historyScreenLl,
          mainScreenLl, nearestBorder, pointsPager, pointsPagerScrollView, pointsTopPanelBackground,
          rootCL, skylovePointsBtn, tabBottomLine, tabBottomLine2, tabHostPoints, tabcontent, tabs,
          tabsAndContentContainer, toClip, totalPointsTxt);
    }
    // Turns the numeric ID into its resource name, in package:id/name form, so the exception
    // message shows which layout ID was absent instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
