/*
 * Runs the points screen as an MVICore feature. UI wishes are wrapped into actions, and ActorImpl
 * turns them into effects by calling the profile API, the billing handler or the social-login
 * flows. ReducerImpl folds those effects into State, and NewsPublisherImpl turns some of them into
 * one-off news for the UI. Billing results arrive separately, through the bootstrapper's
 * subscription to purchase updates. PostProcessorImpl then chains follow-up actions, so a
 * confirmed purchase yields a success message followed by a balance reload.
 */
package su.lanvevel.kskylove.fragments.points.features

import android.content.Intent
import android.util.Log

import com.android.billingclient.api.Purchase
import com.badoo.mvicore.feature.BaseFeature

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import su.lanvevel.kskylove.SocialManager
import su.lanvevel.kskylove.billing.BillingHandler
import su.lanvevel.kskylove.billing.Product
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.AchievementsActivity
import su.lanvevel.skylove.activities.VerificationActivity
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode

class PointsFeature(
    initialState: State = State()
) : BaseFeature<
        PointsFeature.Wish,
        PointsFeature.Action,
        PointsFeature.Effect,
        PointsFeature.State,
        PointsFeature.News>(
    initialState = initialState,
    bootstrapper = BootstrapperImpl(),
    wishToAction = { Action.Execute(it) },
    actor = ActorImpl(),
    reducer = ReducerImpl(),
    postProcessor = PostProcessorImpl(),
    newsPublisher = NewsPublisherImpl()
) {

    // Screen state. ReducerImpl writes amount, the link and verify button flags, the loading and
    // error flags, x2 and canVerifyActualPhoto; x2 decides which product set requestBuyPoints
    // picks.
    data class State(
        val amount: Int = 0,
        val historyVisibility: Boolean = false,
        val x2: Boolean = false,
        val linkFacebookButtonVisible: Boolean = true,
        val linkVkButtonVisible: Boolean = true,
        val verifyProfileButtonVisible: Boolean = true,
        val selectedPage: Int = 0,
        val balanceLoading: Boolean = false,
        val balanceError: Boolean = false,
        val actualPage: Int = 0,
        val canVerifyActualPhoto: Boolean = true
    )

    // Every wish reaches the actor wrapped as Action.Execute by the wishToAction lambda passed to
    // BaseFeature.
    sealed class Wish {
        object SwitchHistoryVisibility : Wish()
        object LoadBalance : Wish()
        data class RequestBuyPoints(val type: BuyPointsItemType) : Wish()
        data class RequestGetPoints(val type: GetPointsItemType) : Wish()
        object LoadVerificationAvailability : Wish()
        data class SetX2(val x2: Boolean) : Wish()
    }

    sealed class Effect {
        data class SetHistoryVisibility(val visibility: Boolean) : Effect()
        data class BalanceLoadingSuccess(
            val amount: Int,
            val canLinkVk: Boolean,
            val canVerifyProfile: Boolean,
            val canLinkFacebook: Boolean
        ) : Effect()
        object BalanceLoadingStarted : Effect()
        data class BalanceLoadingError(val error: Throwable) : Effect()
        data class ShowMessage(val message: String) : Effect()
        object ShowChangePhotoMessage : Effect()
        data class ChangeVerificationAvailability(
            val availability: Boolean,
            val verifyProfileButtonVisible: Boolean
        ) : Effect()

        data class SetX2(val x2: Boolean) : Effect()

        data class PointsPurchased(val purchase: Purchase) : Effect()
        object PointsPurchasePending : Effect()
        object PointsPurchaseAcceptError : Effect()
    }

    // One-off events for the UI; they are derived from an action or effect and never stored in
    // State.
    sealed class News {
        data class ShowMessage(val message: String) : News()
        object ShowChangePhotoMessage : News()
        data class PointsPurchased(val purchase: Purchase) : News()
    }

    // Execute carries UI wishes, ProcessPurchaseUpdate comes from the bootstrapper, and
    // ShowMessage and ShowMessagePurchaseAccepted are produced by PostProcessorImpl.
    sealed class Action {
        data class Execute(val wish: Wish) : Action()
        data class ShowMessage(val message: String) : Action()
        object ShowMessagePurchaseAccepted : Action()
        object ShowChangePhotoMessage : Action()
        data class ProcessPurchaseUpdate(
            val purchaseUpdateResult: BillingHandler.PurchaseUpdate
        ) : Action()
    }

    // Turns the billing handler's purchase update stream into actions, so purchase results reach
    // the actor even when no wish started them.
    class BootstrapperImpl : () -> Observable<Action> {
        private val billingService: Observable<BillingHandler.PurchaseUpdate> =
            BillingHandler.instance.purchaseUpdates

        override fun invoke(): Observable<Action> = when {
            else -> billingService
                .filter { it.purchase.products[0].startsWith("points_") }
                .map { Action.ProcessPurchaseUpdate(it) }
        }
    }

    // The create block runs on the IO scheduler and effects are observed on the main thread.
    // Several branches emit later from coroutines or callbacks, so one action can produce effects
    // well after invoke returns.
    class ActorImpl : (State, Action) -> Observable<out Effect> {
        override fun invoke(state: State, action: Action): Observable<out Effect> = Observable
            .create<Effect> { emitter ->
                when (action) {
                    is Action.Execute -> when (action.wish) {
                        is Wish.SwitchHistoryVisibility -> {
                            emitter.onNext(Effect.SetHistoryVisibility(!state.historyVisibility))
                        }
                        is Wish.LoadBalance -> {
                            // The state snapshot is checked, so a LoadBalance arriving while an
                            // earlier load is in flight emits nothing at all.
                            if (state.balanceLoading) return@create

                            GlobalScope.launch {
                                try {
                                    // Started is emitted first so the reducer sets balanceLoading
                                    // before the request; any later exception resets it through
                                    // BalanceLoadingError.
                                    emitter.onNext(Effect.BalanceLoadingStarted)
                                    val response = Api().profile.getProfileBalance().executeSuspend()
                                    // A null body makes requireNotNull throw, and a null data
                                    // makes the !! below throw; both land in the catch and become
                                    // BalanceLoadingError.
                                    val body = requireNotNull(response.body())
                                    emitter.onNext(
                                        Effect.BalanceLoadingSuccess(
                                            amount = body.data!!.points,
                                            canLinkFacebook = !body.data!!.social.fb,
                                            canLinkVk = !body.data!!.social.vk,
                                            canVerifyProfile = body.data!!.verification != 2
                                        )
                                    )
                                } catch (error: Throwable) {
                                    emitter.onNext(Effect.BalanceLoadingError(error))
                                }
                            }
                        }

                        is Wish.RequestBuyPoints ->
                            BillingHandler.instance.launchPurchaseFlow(
                                requestBuyPoints(action.wish.type, state)
                            )

                        is Wish.RequestGetPoints -> requestGetPoints(action.wish.type, state)
                            .observeOn(Schedulers.io())
                            .subscribe {
                                // Each effect from the social flow is forwarded, then the balance
                                // is reloaded by calling this actor again with LoadBalance and the
                                // same state snapshot.
                                emitter.onNext(it)
                                invoke(state, Action.Execute(Wish.LoadBalance))
                                    .subscribeOn(Schedulers.io())
                                    .subscribe { emitter.onNext(it) }
                            }

                        is Wish.LoadVerificationAvailability -> {
                            // Unlike LoadBalance, a thrown request error is caught here and
                            // treated as a null response, so it takes the unavailable path.
                            GlobalScope.launch {
                                val response = try {
                                    Api().profile.getProfileState().executeSuspend()
                                } catch (error: Throwable) {
                                    null
                                }
                                // Availability needs both HTTP 200 and an error field of 0. A
                                // failed request or a missing body counts as unavailable.
                                val availability = response != null && response.code() == 200 &&
                                        response.body()?.error == ErrorCode.OK

                                if (!availability)
                                    // Failure only shows the generic error message;
                                    // canVerifyActualPhoto and the verify button keep their
                                    // current values.
                                    emitter.onNext(Effect.ShowMessage(App.getAppContext().getString(R.string.global_error)))
                                else {
                                    // Null when the body, data or verification block is missing.
                                    val verificationStatus = response.body()?.data?.verification?.status

                                    // Traced: status 1, 2 or Int.MIN_VALUE gives false; 0, 3, any
                                    // other value or null gives true.
                                    val canVerifyActualPhoto = !(
                                            verificationStatus == 1 ||
                                                    verificationStatus == 2 ||
                                                    verificationStatus == Int.MIN_VALUE)

                                    // Only 0 or 3 shows the button. A null status hides it even
                                    // though canVerifyActualPhoto above is true.
                                    val verifyProfileButtonVisible = verificationStatus == 0 || verificationStatus == 3

                                    // The first argument fills the effect's availability field,
                                    // which the reducer stores as canVerifyActualPhoto.
                                    emitter.onNext(Effect.ChangeVerificationAvailability(canVerifyActualPhoto, verifyProfileButtonVisible))
                                }
                            }
                        }

                        is Wish.SetX2 -> emitter.onNext(Effect.SetX2(action.wish.x2))
                    }
                    is Action.ShowMessage -> emitter.onNext(Effect.ShowMessage(action.message))
                    is Action.ShowChangePhotoMessage -> emitter.onNext(Effect.ShowChangePhotoMessage)
                    is Action.ShowMessagePurchaseAccepted -> emitter.onNext(Effect.ShowMessage(
                        App.getAppContext().getString(R.string.points_purchase_successful)))
                    is Action.ProcessPurchaseUpdate -> when (action.purchaseUpdateResult.status) {
                        // ACCEPTED sends the purchase on as an effect, and PostProcessorImpl then
                        // turns it into a success message and a balance reload.
                        BillingHandler.PurchaseStatus.ACCEPTED ->
                            emitter.onNext(Effect.PointsPurchased(action.purchaseUpdateResult.purchase))
                        BillingHandler.PurchaseStatus.ACCEPT_ERROR ->
                            emitter.onNext(Effect.PointsPurchaseAcceptError)
                        BillingHandler.PurchaseStatus.PENDING -> {
                            // Pending and accept-error effects leave State unchanged;
                            // PostProcessorImpl maps each to a message action.
                            emitter.onNext(Effect.PointsPurchasePending)
                        }
                        else -> {}
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Links through profile/social/update; linkVkSuccess and linkFacebookSuccess emit the
        // result message, and the stream then completes.
        private suspend fun onVkTokenSuccess(
            token: String,
            emitter: ObservableEmitter<Effect>
        ) {
            linkVkSuccess(token, emitter)
            emitter.onComplete()
        }

        private suspend fun onFbTokenSuccess(
            token: String, emitter: ObservableEmitter<Effect>
        ) {
            linkFacebookSuccess(token, emitter)
            emitter.onComplete()
        }

        /**
         * Maps the tier and the x2 flag to a Product and returns its sku for launchPurchaseFlow.
         * For example, Points50 with x2 true gives Product.POINTS_50X2.sku. The when is exhaustive
         * over the sealed type, so a new tier will not compile until it gets a branch here.
         */
        private fun requestBuyPoints(type: BuyPointsItemType, state: State): String {
            Log.d(TAG, "requestBuyPoints: ${type::class.java.simpleName}")

            return when (type) {
                BuyPointsItemType.Points50 -> if (state.x2) Product.POINTS_50X2 else Product.POINTS_50
                BuyPointsItemType.Points200 -> if (state.x2) Product.POINTS_250X2 else Product.POINTS_250
                BuyPointsItemType.Points400 -> if (state.x2) Product.POINTS_500X2 else Product.POINTS_500
                BuyPointsItemType.Points700 -> if (state.x2) Product.POINTS_1000X2 else Product.POINTS_1000
                BuyPointsItemType.Points2500 -> if (state.x2) Product.POINTS_2500X2 else Product.POINTS_2500
                BuyPointsItemType.Points5000 -> if (state.x2) Product.POINTS_5000X2 else Product.POINTS_5000
            }.sku
        }

        /**
         * The VK and Facebook cases return observables that emit only after the social SDK
         * delivers a token. The other cases act at once and return an empty stream, or
         * ShowChangePhotoMessage when verification is blocked.
         */
        private fun requestGetPoints(
            type: GetPointsItemType,
            state: State
        ): Observable<Effect> {
            Log.d(TAG, "requestGetPoints: ${type::class.java.simpleName}")

            when (type) {
                GetPointsItemType.PointsVk ->
                    return Observable.create<Effect> { emitter ->
                        App.foregroundActivity?.socialManager?.vkTokenListener =
                            object : SocialManager.VKTokenListener {
                                // The token is handled in a coroutine because onVkTokenSuccess
                                // suspends; it emits the link result and then completes this
                                // observable.
                                override fun OnSuccess(token: String) {
                                    GlobalScope.launch { onVkTokenSuccess(token, emitter) }
                                }
                                // Cancel and error emit nothing and do not complete the
                                // observable, so the subscription in the actor just stays open.
                                override fun OnCanceled() {}
                                override fun OnError() {}
                            }
                        // With no foreground activity both the listener assignment and the request
                        // are skipped, and the observable never emits.
                        App.foregroundActivity?.socialManager?.requestVkToken()
                    }
                GetPointsItemType.PointsFacebook -> {
                    return Observable.create<Effect> { emitter ->
                        App.foregroundActivity?.socialManager?.fbTokenListener =
                            object : SocialManager.FBTokenListener {
                                override fun OnSuccess(token: String) {
                                    Log.d(TAG, "OnSuccess")
                                    GlobalScope.launch { onFbTokenSuccess(token, emitter) }
                                }
                                override fun OnCanceled() {}
                                override fun OnError() {}
                            }
                        App.foregroundActivity?.socialManager?.requestFacebookToken()
                    }
                }
                // Opens achievements for the stored user_id, which is empty when the preference is
                // unset, then falls through to the empty result.
                GetPointsItemType.PointsSkylove ->
                    App.foregroundActivity?.startActivity(
                        Intent(App.foregroundActivity, AchievementsActivity::class.java)
                            .putExtra("user_id", App.getPreferences().getString("user_id", ""))
                            .putExtra("skylove", 1)
                    )
                GetPointsItemType.PointsVerifyProfile -> {
                    // Uses the flag set by LoadVerificationAvailability; when it is false the user
                    // gets the change-photo prompt instead of the verification screen.
                    if (!state.canVerifyActualPhoto)
                        return Observable.just(Effect.ShowChangePhotoMessage)

                    App.foregroundActivity?.startActivity(
                        Intent(App.foregroundActivity, VerificationActivity::class.java)
                    )
                }
            }

            // An empty stream completes without items, so the actor's subscriber gets no onNext
            // and no balance reload is triggered.
            return Observable.empty()
        }
    }

    // Only state-bearing effects produce a copy; message and purchase effects return the state
    // unchanged and matter only to the news publisher and post-processor.
    class ReducerImpl : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.SetHistoryVisibility ->
                state.copy(historyVisibility = effect.visibility)
            is Effect.BalanceLoadingSuccess ->
                state.copy(
                    amount = effect.amount,
                    linkFacebookButtonVisible = effect.canLinkFacebook,
                    linkVkButtonVisible = effect.canLinkVk,
                    balanceLoading = false,
                    balanceError = false
                )
            is Effect.BalanceLoadingStarted ->
                state.copy(balanceLoading = true, balanceError = false)
            is Effect.BalanceLoadingError ->
                state.copy(balanceLoading = false, balanceError = true)
            is Effect.ShowMessage -> state
            is Effect.ShowChangePhotoMessage -> state
            is Effect.PointsPurchased -> state
            is Effect.PointsPurchasePending -> state
            is Effect.PointsPurchaseAcceptError -> state
            is Effect.ChangeVerificationAvailability -> state.copy(
                verifyProfileButtonVisible = effect.verifyProfileButtonVisible,
                canVerifyActualPhoto = effect.availability
            )

            is Effect.SetX2 -> state.copy(x2 = effect.x2)
        }
    }

    // Action checks come before effect checks. For ShowMessagePurchaseAccepted the actor also
    // emits Effect.ShowMessage, but the action branch matches first, so exactly one news item
    // results.
    class NewsPublisherImpl : (Action, Effect, State) -> News? {
        override fun invoke(action: Action, effect: Effect, state: State): News? = when {
            action is Action.ShowMessage -> News.ShowMessage(action.message)
            action is Action.ShowChangePhotoMessage -> News.ShowChangePhotoMessage
            action is Action.ShowMessagePurchaseAccepted -> News.ShowMessage(
                App.getAppContext().getString(R.string.points_purchase_successful))
            effect is Effect.ShowMessage -> News.ShowMessage(effect.message)
            // Lets the UI react to the specific purchase, alongside the success message that the
            // post-processor chain produces.
            effect is Effect.PointsPurchased -> News.PointsPurchased(effect.purchase)
            effect is Effect.ShowChangePhotoMessage -> News.ShowChangePhotoMessage
            else -> null
        }
    }

    // Chain for a confirmed purchase: PointsPurchased leads to ShowMessagePurchaseAccepted, the
    // actor turns that into a ShowMessage effect, and on that pair the last branch here returns
    // Execute(LoadBalance).
    class PostProcessorImpl : (Action, Effect, State) -> Action? {
        override fun invoke(action: Action, effect: Effect, state: State): Action? = when {
            effect is Effect.PointsPurchased ->
                Action.ShowMessagePurchaseAccepted
            effect is Effect.PointsPurchaseAcceptError ->
                Action.ShowMessage(App.getAppContext().getString(R.string.global_error))
            effect is Effect.PointsPurchasePending ->
                Action.ShowMessage(App.getAppContext().getString(R.string.points_purchase_pending))
            // Reached only after the effect branches miss, which holds because the effect paired
            // with this action is ShowMessage.
            action is Action.ShowMessagePurchaseAccepted -> Action.Execute(Wish.LoadBalance)
            else -> null
        }
    }

    // Sources of free points that requestGetPoints dispatches on; each must have a branch there.
    sealed class GetPointsItemType {
        object PointsVk : GetPointsItemType()
        object PointsFacebook : GetPointsItemType()
        object PointsSkylove : GetPointsItemType()
        object PointsVerifyProfile : GetPointsItemType()
    }

    // Purchasable tiers; requestBuyPoints maps each one to a regular or doubled product.
    sealed class BuyPointsItemType {
        object Points50 : BuyPointsItemType()
        object Points200 : BuyPointsItemType()
        object Points400 : BuyPointsItemType()
        object Points700 : BuyPointsItemType()
        object Points2500 : BuyPointsItemType()
        object Points5000 : BuyPointsItemType()
    }

    companion object {
        /**
         * Log tag for the Log.d calls in the actor.
         */
        const val TAG = "PointsFeature"
    }
}
