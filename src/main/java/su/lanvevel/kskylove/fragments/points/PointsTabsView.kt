/*
 * Wires a points screen with two tabs over a two-page ViewPager2: one page for buying points, one
 * for getting them. Each page switch restyles the tabs and resizes the pager to the height of the
 * page's content. Clicks on items in either adapter are turned into UIEvents on the relay, and the
 * class exposes that relay as its ObservableSource. Incoming ViewModels update only the balance
 * text. Build it once the root view is inflated, and call onDestroy to unregister the page
 * callback.
 */
package su.lanvevel.kskylove.fragments.points

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.kskylove.compatGetDrawable
import su.lanvevel.kskylove.fragments.points.PointsFragment.UIEvent
import su.lanvevel.skylove.R

/**
 * The default PublishRelay passes each event only to current subscribers, so clicks that happen
 * before anyone subscribes are lost.
 */
class PointsTabsView(
        rootView: View,
        fragmentActivity: FragmentActivity,
        buyPointsAdapter: BuyPointsAdapter,
        getPointsAdapter: GetPointsAdapter,
        private val uiEvents: PublishRelay<UIEvent> = PublishRelay.create()
) : Consumer<PointsTabsView.ViewModel>,
        ObservableSource<UIEvent> by uiEvents {

    private val buyPointsTab: AppCompatTextView =
            rootView.findViewById(R.id.fragment_points_tab_buy_points)
    private val getPointsTab: AppCompatTextView =
            rootView.findViewById(R.id.fragment_points_tab_get_points)

    private val tabSelectedTextColor =
            rootView.context.compatGetColor(R.color.points_tab_selected_text_color)
    private val tabDefaultTextColor =
            rootView.context.compatGetColor(R.color.points_tab_default_text_color)

    private val tabSelectedBackgroundDrawable =
            rootView.context.compatGetDrawable(R.drawable.fragment_points_tab_selected)
    private val tabDefaultBackgroundDrawable =
            rootView.context.compatGetDrawable(R.drawable.fragment_points_tab_default)

    /**
     * Both page fragments are created once here, so createFragment hands back these same instances
     * rather than new ones.
     */
    private val buyPointsFragment = PointsObtainingFragment(buyPointsAdapter)

    private val getPointsFragment = PointsObtainingFragment(getPointsAdapter)
    private val amountText = rootView.findViewById<AppCompatTextView>(
            R.id.fragment_points_balance_text_view
    )
    private val viewPager: ViewPager2 = rootView.findViewById(R.id.fragment_points_pager)

    /**
     * Page 0 is the buy page and page 1 is the get page; the tab click handlers and
     * setVisibleActiveTab use the same numbering.
     */
    private val viewPagerAdapter = object : FragmentStateAdapter(
            fragmentActivity
    ) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = getFragment(position)

        // The page callback and the data-change hook also use this to reach a page's view; any
        // position other than 0 or 1 throws.
        fun getFragment(position: Int): Fragment = when (position) {
            0 -> buyPointsFragment
            1 -> getPointsFragment
            else -> throw Exception("Invalid position = $position")
        }
    }

    private val pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The fragment's view can still be null if the page has not been created yet, and in
            // that case only the tabs are restyled.
            measurePagerByChild(viewPagerAdapter.getFragment(position).view)
            setVisibleActiveTab(position)
        }
    }

    init {
        viewPager.adapter = viewPagerAdapter
        viewPager.registerOnPageChangeCallback(pageChangedCallback)

        // Only data changes in getPointsAdapter trigger a resize, and the resize measures
        // whichever page is current, not necessarily the get page.
        getPointsAdapter.onDataChanged = {
            measurePagerByChild(
                    viewPagerAdapter
                            .getFragment(viewPager.currentItem).view
            )
        }

        // Tab clicks only move the pager; the restyling happens afterwards in onPageSelected.
        getPointsTab.setOnClickListener { viewPager.setCurrentItem(1, true) }
        buyPointsTab.setOnClickListener { viewPager.setCurrentItem(0, true) }

        buyPointsAdapter.onItemClicked = {
            uiEvents.accept(UIEvent.BuyPointsClicked(it))
        }
        getPointsAdapter.onItemClicked = {
            uiEvents.accept(UIEvent.GetPointsClicked(it))
        }
    }

    /**
     * For position 1, the get tab takes the selected colour and background and the buy tab takes
     * the defaults.
     */
    private fun setVisibleActiveTab(position: Int) {
        when (position) {
            0 -> {
                buyPointsTab.setTextColor(tabSelectedTextColor)
                buyPointsTab.background = tabSelectedBackgroundDrawable
                getPointsTab.setTextColor(tabDefaultTextColor)
                getPointsTab.background = tabDefaultBackgroundDrawable
            }
            1 -> {
                getPointsTab.setTextColor(tabSelectedTextColor)
                getPointsTab.background = tabSelectedBackgroundDrawable
                buyPointsTab.setTextColor(tabDefaultTextColor)
                buyPointsTab.background = tabDefaultBackgroundDrawable
            }
            else -> throw Error("Invalid position: $position")
        }
    }

    // Resizes the pager to the measured height of the given page.
    private fun measurePagerByChild(view: View?) {
        view ?: return
        // Posting waits until the view has been laid out, so view.width holds a real value; for
        // example, with a 1080 width and content wanting 1500 in height, the pager becomes 1500
        // high.
        view.post {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                            view.width,
                            View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val layoutParams = viewPager.layoutParams
            layoutParams.height = view.measuredHeight
            viewPager.layoutParams = layoutParams
        }
    }

    /**
     * Only the page callback is removed here; the adapter click and data lambdas still refer to
     * this object.
     */
    fun onDestroy() {
        viewPager.unregisterOnPageChangeCallback(pageChangedCallback)
    }

    override fun accept(viewModel: ViewModel) {
        amountText.text = viewModel.amount
    }

    data class ViewModel(
            val amount: String
    )
}
