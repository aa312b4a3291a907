/*
 * Connects the balance history part of the points screen to a reactive loop. The constructor looks
 * up the views, sets up the list and turns history button clicks into UI events on a relay.
 * Callers get those events by subscribing to this object, and they push a complete ViewModel into
 * accept to redraw every view at once. The adapter created at construction is the only list state
 * kept between renders.
 */
package su.lanvevel.kskylove.fragments.points

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import su.lanvevel.skylove.R

class BalanceHistoryView(
    rootView: View,
    private val uiEvents: PublishRelay<PointsFragment.UIEvent> = PublishRelay.create()
) : Consumer<BalanceHistoryView.ViewModel>, ObservableSource<PointsFragment.UIEvent> {

    private val tabsContainer: ConstraintLayout =
        rootView.findViewById(R.id.fragment_points_tabs_container)

    private val buttonShowBalanceHistory: AppCompatImageView =
        rootView.findViewById(R.id.fragment_points_btn_libra)

    private val balanceHistoryContainer: ConstraintLayout =
        rootView.findViewById(R.id.fragment_points_balance_history_container)

    private val balanceHistoryTitle: ConstraintLayout =
        rootView.findViewById(R.id.fragment_points_balance_history_title)

    private val balanceHistoryOutline: View =
        rootView.findViewById(R.id.fragment_points_balance_history_visible_outline)

    private val balanceHistoryTileBackground: View =
        rootView.findViewById(R.id.fragment_points_balance_history_visible_outline)

    private val balanceHistoryTopDivider: View =
        rootView.findViewById(R.id.fragment_points_balance_history_top_divider)

    private val balanceHistoryRecyclerView: RecyclerView =
        rootView.findViewById(R.id.fragment_points_balance_history_recycler)

    private val balanceHistoryProgressBar: ProgressBar =
        rootView.findViewById(R.id.fragment_points_balance_history_progress_bar)

    private val balanceHistoryError: AppCompatTextView =
        rootView.findViewById(R.id.fragment_points_balance_history_error)

    init {
        // clipToOutline makes the container's children be cut to the shape of its background
        // outline, for example rounded corners.
        balanceHistoryContainer.clipToOutline = true
        tabsContainer.clipToOutline = true

        balanceHistoryRecyclerView.apply {
            // The list starts empty. accept later replaces the items on this same adapter
            // instance, and its cast to BalanceHistoryAdapter relies on no other adapter being
            // set.
            adapter = BalanceHistoryAdapter(emptyList())
            layoutManager = LinearLayoutManager(rootView.context)
            addItemDecoration(
                DividerItemDecoration(rootView.context, DividerItemDecoration.VERTICAL).also {
                    it.setDrawable(
                        ContextCompat.getDrawable(
                            rootView.context,
                            R.drawable.points_balance_history_list_divider
                        )!!
                    )
                }
            )
        }

        buttonShowBalanceHistory.setOnClickListener {
            // Every click emits the same event object with no debouncing, so fast taps produce
            // several events.
            uiEvents.accept(PointsFragment.UIEvent.ButtonHistoryClicked)
        }
    }

    override fun subscribe(observer: Observer<in PointsFragment.UIEvent>) {
        // Each observer is subscribed straight to the relay, so two observers each receive every
        // later click.
        uiEvents.subscribe(observer)
    }

    /**
     * Every field is applied on each call with no comparison to the previous state, so the caller
     * must always send a full state. This calls view setters and must run on the UI thread.
     */
    override fun accept(viewModel: ViewModel) {
        buttonShowBalanceHistory.isActivated = viewModel.historyButtonActivated
        balanceHistoryTileBackground.visibility = viewModel.balanceHistoryBackgroundVisibility
        balanceHistoryRecyclerView.visibility = viewModel.balanceHistoryRecyclerVisibility

        balanceHistoryTopDivider.visibility = viewModel.balanceHistoryTopDividerVisibility
        balanceHistoryOutline.visibility = viewModel.balanceHistoryOutlineVisibility

        balanceHistoryTitle.background = viewModel.balanceHistoryBackground
        tabsContainer.visibility = viewModel.tabsContainerVisibility

        (balanceHistoryRecyclerView.adapter as BalanceHistoryAdapter).items = viewModel.historyItems

        balanceHistoryProgressBar.visibility = viewModel.balanceHistoryProgressBarVisibility
        balanceHistoryError.visibility = viewModel.balanceHistoryErrorVisibility
    }

    /**
     * The Int fields are passed straight to View.visibility, so they must be VISIBLE, INVISIBLE or
     * GONE.
     */
    data class ViewModel(
        val historyButtonActivated: Boolean,
        val balanceHistoryBackgroundVisibility: Int,
        val balanceHistoryRecyclerVisibility: Int,
        val balanceHistoryTopDividerVisibility: Int,
        val balanceHistoryOutlineVisibility: Int,
        val balanceHistoryBackground: Drawable,
        val tabsContainerVisibility: Int,
        val balanceHistoryProgressBarVisibility: Int,
        val balanceHistoryErrorVisibility: Int,
        val historyItems: List<BalanceHistoryAdapter.ViewModel>
    )
}
