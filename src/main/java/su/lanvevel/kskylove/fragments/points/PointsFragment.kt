/*
 * Shows the points screen. Loading of the balance, the history and verification availability
 * starts when the fragment object is built, and the two MVICore features are wired to the views
 * and adapters while the view lifecycle is started. State flows from PointsFeature, joined with
 * BalanceHistoryFeature for the history view, through transformers into the views and adapters. UI
 * events from both views go back to PointsFeature as wishes through UIEventToPointsWishMapper.
 * News from PointsFeature comes back to the fragment itself, which opens alert dialogs.
 */
package su.lanvevel.kskylove.fragments.points

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using

import io.reactivex.functions.Consumer

import su.lanvevel.kskylove.combineLatest
import su.lanvevel.kskylove.alerts.AlertMessage
import su.lanvevel.kskylove.alerts.AlertMessageCancelable
import su.lanvevel.kskylove.fragments.points.features.BalanceHistoryFeature
import su.lanvevel.kskylove.fragments.points.features.PointsFeature
import su.lanvevel.kskylove.fragments.points.transformers.BalanceHistoryStateToViewModel
import su.lanvevel.kskylove.fragments.points.transformers.BuyPointsViewModelTransformer
import su.lanvevel.kskylove.fragments.points.transformers.GetPointsViewModelTransformer
import su.lanvevel.kskylove.fragments.points.transformers.SwitchPageStateToPointsTabsTransformer
import su.lanvevel.kskylove.fragments.points.transformers.UIEventToPointsWishMapper
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.ProfileActivity

/**
 * FragmentManager recreates fragments through the no-argument constructor, which takes
 * userPhotoSkippable as false; PointsActivity replaces such a restored fragment with a new one.
 */
class PointsFragment(
    userPhotoSkippable: Boolean = false
) : Fragment(), Consumer<PointsFeature.News> {
    // Adapters
    private val buyPointsAdapter = BuyPointsAdapter()
    private val getPointsAdapter = GetPointsAdapter()

    // Views
    private lateinit var pointsTabsView: PointsTabsView
    private lateinit var balanceHistoryView: BalanceHistoryView

    // Features
    private val balanceHistoryFeature = BalanceHistoryFeature()

    /**
     * The first state takes the balance stored in preferences, or 0 when the "amountPoints" key is
     * absent, and sets x2 from the constructor flag.
     */
    private val pointsFeature = PointsFeature(
        PointsFeature.State(
            // Balance points stored in App shared preferences
            App.getPreferences().getInt("amountPoints",0),
            x2 = userPhotoSkippable,
        )
    )

    /**
     * Both dialog instances are reused for every news item, and the show methods dismiss an
     * instance that is already added before showing it again with new text.
     */
    private val alertMessage = AlertMessage()
    private val alertMessageCancelable = AlertMessageCancelable()


    /**
     * These wishes are sent from the constructor, before any view exists, so each new fragment
     * instance requests its data again, including one recreated by FragmentManager.
     */
    init {
        balanceHistoryFeature.accept(BalanceHistoryFeature.Wish.LoadHistoryItems)
        pointsFeature.accept(PointsFeature.Wish.LoadBalance)
        pointsFeature.accept(PointsFeature.Wish.LoadVerificationAvailability)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_points, container, false
        )

        balanceHistoryView = BalanceHistoryView(view)
        pointsTabsView = PointsTabsView(
            view,
            requireActivity(),
            buyPointsAdapter,
            getPointsAdapter
        )

        // A new Binder is made on each onCreateView and tied to that view's lifecycle, so its
        // bindings connect on start and disconnect on stop, and no state reaches the views while
        // they are stopped.
        Binder(StartStopBinderLifecycle(viewLifecycleOwner.lifecycle)).apply {
            // The history view gets the latest states of both features together, so a change in
            // either feature updates it.
            bind(
                (pointsFeature combineLatest balanceHistoryFeature) to balanceHistoryView using BalanceHistoryStateToViewModel
            )
            bind(
                pointsFeature to buyPointsAdapter using BuyPointsViewModelTransformer
            )
            bind(
                pointsFeature to getPointsAdapter using GetPointsViewModelTransformer
            )
            bind(
                pointsFeature to pointsTabsView using SwitchPageStateToPointsTabsTransformer
            )
            // Both views emit UIEvent values through the same mapper, so clicks from either view
            // reach PointsFeature as wishes.
            bind(
                balanceHistoryView to pointsFeature using UIEventToPointsWishMapper
            )
            bind(
                pointsTabsView to pointsFeature using UIEventToPointsWishMapper
            )
            // News is bound without a transformer, so each item goes straight to accept on this
            // fragment.
            bind(
                pointsFeature.news to this@PointsFragment
            )
        }

        return view
    }

    /**
     * pointsTabsView is set in onCreateView, and it is released here when the fragment is
     * destroyed, not when its view is destroyed.
     */
    override fun onDestroy() {
        pointsTabsView.onDestroy()

        super.onDestroy()
    }

    // News
    private fun showMessage(message: String) {
        // An instance that is already added is dismissed first, so the same dialog object is not
        // shown twice at once.
        if (alertMessage.isAdded) {
            alertMessage.dismiss()
        }
        alertMessage.message = message
        alertMessage.title = App.getAppContext().getString(R.string.purchase_accepted)
        alertMessage.buttonText = App.getAppContext().getString(android.R.string.ok)

        alertMessage.show(
            parentFragmentManager,
            "MESSAGE"
        )
    }

    private fun showChangePhotoMessage()
    {
        if (alertMessageCancelable.isAdded) {
            alertMessageCancelable.dismiss()
        }
        alertMessageCancelable.message = getString(R.string.alert_message_main_photo_rejected)
        alertMessageCancelable.positiveButtonText = getString(R.string.alert_message_main_photo_rejected_change_photo)

        alertMessageCancelable.show(
            parentFragmentManager,
            "MESSAGE_CANCELLABLE"
        )

        // The click handler is assigned after show() and opens ProfileActivity with the
        // openUploadPhotoMenu extra set to true.
        alertMessageCancelable.onPositiveClick = {
            Log.d("MESSAGE_CANCELLABLE", "showChangePhotoMessage: click!")
            startActivity(Intent(activity, ProfileActivity::class.java)
                                .putExtra("openUploadPhotoMenu", true))
        }

    }

    // News consumer
    override fun accept(news: PointsFeature.News) {
        // All three news types are handled, and PointsPurchased does nothing here.
        when (news) {
            is PointsFeature.News.ShowMessage -> showMessage(news.message)
            is PointsFeature.News.PointsPurchased -> { /* ignored */ }
            is PointsFeature.News.ShowChangePhotoMessage -> {
                Log.d("TAG", "accept: loh loh loh")
                showChangePhotoMessage() }
        }
    }

    // UI Events
    sealed class UIEvent {
        object ButtonHistoryClicked : UIEvent()
        data class BuyPointsClicked(val type: BuyPointsAdapter.ItemType) : UIEvent()
        data class GetPointsClicked(val type: GetPointsAdapter.ItemType) : UIEvent()
    }
}
