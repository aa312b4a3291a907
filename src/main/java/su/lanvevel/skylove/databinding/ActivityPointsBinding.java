/*
 * Wraps the view tree of the points screen layout in typed, final references. These include a tab
 * host with its tab strip and content frame, a pager inside a scroll view, a list and several
 * containers. Either inflate overload builds the tree from R.layout.activity_points and passes the
 * root to bind. bind looks up twenty-three required children by ID in a fixed order and builds the
 * instance only when all are present; the first absent ID ends the search with a
 * NullPointerException naming it. The root itself is cast to ConstraintLayout and stored twice, as
 * rootView and as rootCL.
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

public final class ActivityPointsBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned by getRoot; the same object is also
   * exposed as rootCL.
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

  /**
   * Typed as the project's HtmlTextView, so the layout must declare that class for this ID, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final HtmlTextView buttonPositiveText;

  @NonNull
  public final LinearLayout buyPointsTab;

  @NonNull
  public final LinearLayout getPointsTab;

  /**
   * Each field except rootCL is named after the ID used in bind, with underscores dropped and the
   * following letter upper-cased. For example, histlory_nslv becomes histloryNslv, and
   * skylovePoints_btn_ becomes skylovePointsBtn.
   */
  @NonNull
  public final ListView histloryNslv;

  @NonNull
  public final LinearLayout historyScreenLl;

  @NonNull
  public final LinearLayout mainScreenLl;

  @NonNull
  public final LinearLayout nearestBorder;

  /**
   * Typed as the project's WrapContentHeightScrollViewPager; the view under R.id.pointsPager must
   * be of that class for the cast in bind to succeed.
   */
  @NonNull
  public final WrapContentHeightScrollViewPager pointsPager;

  @NonNull
  public final ScrollView pointsPagerScrollView;

  /**
   * Declared as plain View, like the two tab bottom lines, so any view class under this ID passes
   * the cast in bind.
   */
  @NonNull
  public final View pointsTopPanelBackground;

  /**
   * Not a child view: bind sets it to the root, the same object that getRoot() returns.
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
   * Found by the platform ID android.R.id.tabcontent rather than an app ID, as is tabs below.
   * TabHost expects its content frame and its tab strip under exactly these two platform IDs.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final RelativeLayout tabsAndContentContainer;

  @NonNull
  public final LinearLayout toClip;

  @NonNull
  public final TextView totalPointsTxt;

  /**
   * Stores each of its twenty-five arguments unchanged. Several arguments share a type, such as
   * six LinearLayouts and two Spaces, so swapping two of them would still compile; the call in
   * bind must follow this parameter order exactly.
   */
  private ActivityPointsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ConstraintLayout buttonContinueContainer, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buyPointsTab, @NonNull LinearLayout getPointsTab,
      @NonNull ListView histloryNslv, @NonNull LinearLayout historyScreenLl,
      @NonNull LinearLayout mainScreenLl, @NonNull LinearLayout nearestBorder,
      @NonNull WrapContentHeightScrollViewPager pointsPager,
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
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. The attach happens next, and when
    // attachToParent is true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id, and a break leaves id at that value. So the
    // message below names the first missing view in this order, and views later in the order are
    // never checked.
    missingId: {
      id = R.id.background;
      // findChildViewById searches inside rootView, and its generic result is cast at this
      // assignment. So a view of the wrong class under this ID throws ClassCastException instead
      // of reaching the null check.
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

      // The root is cast here, in the middle of the lookups. If any of the first fourteen children
      // is missing, that is reported first; otherwise a root that is not a ConstraintLayout throws
      // ClassCastException at this line.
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

      // Platform ID, not R.id: the layout must give this frame the ID @android:id/tabcontent, and
      // the next lookup needs @android:id/tabs in the same way.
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

      // Reached only when all twenty-three lookups succeeded. The cast of rootView here cannot
      // fail, because the same cast already succeeded for rootCL.
      return new ActivityPointsBinding((ConstraintLayout) rootView, background,
          buttonContinueContainer, buttonPositiveSpaceLeft, buttonPositiveSpaceRight,
          buttonPositiveText, buyPointsTab, getPointsTab, histloryNslv, historyScreenLl,
          mainScreenLl, nearestBorder, pointsPager, pointsPagerScrollView, pointsTopPanelBackground,
          rootCL, skylovePointsBtn, tabBottomLine, tabBottomLine2, tabHostPoints, tabcontent, tabs,
          tabsAndContentContainer, toClip, totalPointsTxt);
    }
    // Reached only through a break. It converts the failing int ID into a name such as
    // "su.lanvevel.skylove:id/totalPoints_txt", so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means inflate and bind either return a binding with
    // every field set or end with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
