/*
 * Binds the fragment_points layout to typed fields. inflate turns the layout into a view tree, and
 * bind collects seventeen views from it into final public fields, keeping the root separately for
 * getRoot. Sixteen of those views are found by id in a fixed order. fragmentPointsRoot is the root
 * view itself, cast rather than searched for. Instances come only from bind through the private
 * constructor, so a binding exists only when every lookup succeeded. A missing id makes bind throw
 * an exception naming the first absent id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import su.lanvevel.skylove.R;

public final class FragmentPointsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView fragmentPointsBackground;

    @NonNull
    public final ConstraintLayout fragmentPointsBalanceHistoryContainer;

    @NonNull
    public final AppCompatTextView fragmentPointsBalanceHistoryError;

    @NonNull
    public final ProgressBar fragmentPointsBalanceHistoryProgressBar;

    @NonNull
    public final RecyclerView fragmentPointsBalanceHistoryRecycler;

    @NonNull
    public final ConstraintLayout fragmentPointsBalanceHistoryTitle;

    /**
     * Declared as plain View, so any view class found under this id is accepted and this lookup
     * can never fail on a type cast.
     */
    @NonNull
    public final View fragmentPointsBalanceHistoryTopDivider;

    @NonNull
    public final AppCompatImageView fragmentPointsBalanceHistoryVisibleOutline;

    @NonNull
    public final AppCompatImageView fragmentPointsBalancePointsIcon;

    @NonNull
    public final AppCompatTextView fragmentPointsBalanceTextView;

    @NonNull
    public final AppCompatImageView fragmentPointsBtnLibra;

    @NonNull
    public final ViewPager2 fragmentPointsPager;

    /**
     * The same object as rootView: bind fills it by casting the root, so this field and getRoot
     * return one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout fragmentPointsRoot;

    @NonNull
    public final AppCompatTextView fragmentPointsTabBuyPoints;

    @NonNull
    public final AppCompatTextView fragmentPointsTabGetPoints;

    @NonNull
    public final ConstraintLayout fragmentPointsTabsContainer;

    @NonNull
    public final AppCompatImageView fragmentPointsTabsOutline;

    /**
     * Private and exposed only through getRoot; it is the view bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Many parameters share a type: five ConstraintLayout, five AppCompatImageView and four
     * AppCompatTextView. Swapping two arguments of the same type in bind's call would still
     * compile but wire views to the wrong fields, so the argument order there must match this
     * list.
     */
    private FragmentPointsBinding(@NonNull ConstraintLayout   rootView,
        @NonNull AppCompatImageView fragmentPointsBackground,
        @NonNull ConstraintLayout fragmentPointsBalanceHistoryContainer,
        @NonNull AppCompatTextView fragmentPointsBalanceHistoryError,
        @NonNull ProgressBar fragmentPointsBalanceHistoryProgressBar,
        @NonNull RecyclerView fragmentPointsBalanceHistoryRecycler,
        @NonNull ConstraintLayout fragmentPointsBalanceHistoryTitle,
        @NonNull View fragmentPointsBalanceHistoryTopDivider,
        @NonNull AppCompatImageView fragmentPointsBalanceHistoryVisibleOutline,
        @NonNull AppCompatImageView fragmentPointsBalancePointsIcon,
        @NonNull AppCompatTextView fragmentPointsBalanceTextView,
        @NonNull AppCompatImageView fragmentPointsBtnLibra, @NonNull ViewPager2 fragmentPointsPager,
        @NonNull ConstraintLayout fragmentPointsRoot,
        @NonNull AppCompatTextView fragmentPointsTabBuyPoints,
        @NonNull AppCompatTextView fragmentPointsTabGetPoints,
        @NonNull ConstraintLayout fragmentPointsTabsContainer,
        @NonNull AppCompatImageView fragmentPointsTabsOutline) {
      // No checks are done here because bind calls this only after all sixteen lookups returned
      // non-null.
      this.rootView = rootView;
      this.fragmentPointsBackground = fragmentPointsBackground;
      this.fragmentPointsBalanceHistoryContainer = fragmentPointsBalanceHistoryContainer;
      this.fragmentPointsBalanceHistoryError = fragmentPointsBalanceHistoryError;
      this.fragmentPointsBalanceHistoryProgressBar = fragmentPointsBalanceHistoryProgressBar;
      this.fragmentPointsBalanceHistoryRecycler = fragmentPointsBalanceHistoryRecycler;
      this.fragmentPointsBalanceHistoryTitle = fragmentPointsBalanceHistoryTitle;
      this.fragmentPointsBalanceHistoryTopDivider = fragmentPointsBalanceHistoryTopDivider;
      this.fragmentPointsBalanceHistoryVisibleOutline = fragmentPointsBalanceHistoryVisibleOutline;
      this.fragmentPointsBalancePointsIcon = fragmentPointsBalancePointsIcon;
      this.fragmentPointsBalanceTextView = fragmentPointsBalanceTextView;
      this.fragmentPointsBtnLibra = fragmentPointsBtnLibra;
      this.fragmentPointsPager = fragmentPointsPager;
      this.fragmentPointsRoot = fragmentPointsRoot;
      this.fragmentPointsTabBuyPoints = fragmentPointsTabBuyPoints;
      this.fragmentPointsTabGetPoints = fragmentPointsTabGetPoints;
      this.fragmentPointsTabsContainer = fragmentPointsTabsContainer;
      this.fragmentPointsTabsOutline = fragmentPointsTabsOutline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // Returns the top view of the inflated layout, the same object as fragmentPointsRoot.
      return this.rootView;
    }

    @NonNull
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root is neither attached nor given layout params from a
      // container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false because with true the inflater would return parent instead of the
      // layout root, and bind would search the wrong tree. parent is still passed so the root's
      // layout params can be built from it.
      View root = inflater.inflate(R.layout.fragment_points, parent, false);
      // Adding the view by hand keeps root as the value passed to bind whether or not it is
      // attached.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentPointsBinding bind(@NonNull View rootView) {
      // Updated before each lookup so that, after a break, it holds the id whose view was not
      // found.
      int id;
      // Each null result breaks out of this block, skipping the constructor. Leaving the block by
      // any route other than the return always leads to the throw below.
      missingId: {
        id = R.id.fragment_points_background;
        // findChildViewById searches rootView's children and their subtrees. The result is cast to
        // the declared type at this assignment, so a view of another class under the id throws
        // ClassCastException rather than reaching the break.
        AppCompatImageView fragmentPointsBackground = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBackground == null) {
          break missingId;
        }

        id = R.id.fragment_points_balance_history_container;
        // Because the search covers whole subtrees, views nested inside other containers, such as
        // this one's own children, are also found from rootView.
        ConstraintLayout fragmentPointsBalanceHistoryContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBalanceHistoryContainer == null) {
          break missingId;
        }

        id = R.id.fragment_points_balance_history_error;
        AppCompatTextView fragmentPointsBalanceHistoryError = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBalanceHistoryError == null) {
          break missingId;
        }

        id = R.id.fragment_points_balance_history_progress_bar;
        ProgressBar fragmentPointsBalanceHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBalanceHistoryProgressBar == null) {
          break missingId;
        }

        id = R.id.fragment_points_balance_history_recycler;
        RecyclerView fragmentPointsBalanceHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBalanceHistoryRecycler == null) {
          break missingId;
        }

        id = R.id.fragment_points_balance_history_title;
        ConstraintLayout fragmentPointsBalanceHistoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBalanceHistoryTitle == null) {
          break missingId;
        }

        id = R.id.fragment_points_balance_history_top_divider;
        View fragmentPointsBalanceHistoryTopDivider = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBalanceHistoryTopDivider == null) {
          break missingId;
        }

        id = R.id.fragment_points_balance_history_visible_outline;
        AppCompatImageView fragmentPointsBalanceHistoryVisibleOutline = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBalanceHistoryVisibleOutline == null) {
          break missingId;
        }

        id = R.id.fragment_points_balance_points_icon;
        AppCompatImageView fragmentPointsBalancePointsIcon = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBalancePointsIcon == null) {
          break missingId;
        }

        id = R.id.fragment_points_balance_text_view;
        AppCompatTextView fragmentPointsBalanceTextView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBalanceTextView == null) {
          break missingId;
        }

        id = R.id.fragment_points_btn_libra;
        AppCompatImageView fragmentPointsBtnLibra = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsBtnLibra == null) {
          break missingId;
        }

        id = R.id.fragment_points_pager;
        // If both the pager and a later view such as tabs_outline were missing, the break here
        // would be taken first and only fragment_points_pager would be reported.
        ViewPager2 fragmentPointsPager = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsPager == null) {
          break missingId;
        }

        // The root is not looked up because findChildViewById searches only beneath rootView and
        // never matches the root's own id. Nothing here breaks to the error path, so id keeps the
        // pager's value until the next assignment.
        ConstraintLayout fragmentPointsRoot = (ConstraintLayout) rootView;

        // id is set again before this lookup, so a failure here reports
        // fragment_points_tab_buy_points rather than the pager's id left over from before the
        // cast.
        id = R.id.fragment_points_tab_buy_points;
        AppCompatTextView fragmentPointsTabBuyPoints = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsTabBuyPoints == null) {
          break missingId;
        }

        id = R.id.fragment_points_tab_get_points;
        AppCompatTextView fragmentPointsTabGetPoints = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsTabGetPoints == null) {
          break missingId;
        }

        id = R.id.fragment_points_tabs_container;
        ConstraintLayout fragmentPointsTabsContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsTabsContainer == null) {
          break missingId;
        }

        id = R.id.fragment_points_tabs_outline;
        AppCompatImageView fragmentPointsTabsOutline = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPointsTabsOutline == null) {
          break missingId;
        }

        // The root is cast here as well as above, so a root that is not a ConstraintLayout has
        // already thrown at the earlier cast before this point.
        return new FragmentPointsBinding((ConstraintLayout) rootView, fragmentPointsBackground,
            fragmentPointsBalanceHistoryContainer, fragmentPointsBalanceHistoryError,
            fragmentPointsBalanceHistoryProgressBar, fragmentPointsBalanceHistoryRecycler,
            fragmentPointsBalanceHistoryTitle, fragmentPointsBalanceHistoryTopDivider,
            fragmentPointsBalanceHistoryVisibleOutline, fragmentPointsBalancePointsIcon,
            fragmentPointsBalanceTextView, fragmentPointsBtnLibra, fragmentPointsPager,
            fragmentPointsRoot, fragmentPointsTabBuyPoints, fragmentPointsTabGetPoints,
            fragmentPointsTabsContainer, fragmentPointsTabsOutline);
      }
      // Gives e.g. "su.lanvevel.skylove:id/fragment_points_pager". The failure surfaces as
      // NullPointerException so that a layout lacking a view never yields a binding with a null
      // field.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
