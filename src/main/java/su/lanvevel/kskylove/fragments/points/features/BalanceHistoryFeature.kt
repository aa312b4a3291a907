/*
 * Loads the paid balance history through MVICore and holds it as screen state. A LoadHistoryItems
 * wish goes to the actor, which asks SimpleApi for the history unless a load is already running.
 * The actor emits a start effect, then either a success effect carrying the entries sorted newest
 * first or an error effect. The reducer folds each effect into State by setting the loading and
 * error flags and replacing the item list.
 */
package su.lanvevel.kskylove.fragments.points.features

import com.badoo.mvicore.feature.ActorReducerFeature

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import su.lanvevel.kskylove.api.SimpleApi

class BalanceHistoryFeature : ActorReducerFeature<BalanceHistoryFeature.Wish, BalanceHistoryFeature.Effect, BalanceHistoryFeature.State, Nothing>(
    initialState = State(),
    actor = ActorImpl(),
    reducer = ReducerImpl()
) {
    /**
     * historyLoading is true from the start effect until a success or error effect arrives;
     * historyError stays true only until the next load starts.
     */
    data class State(val historyItems: List<HistoryItem> = listOf(),
                     val historyLoading: Boolean = false,
                     val historyError: Boolean = false) {
        data class HistoryItem(val amount: Int,
                               val date: Long,
                               val additionalInfo: String?,
                               val type: BalanceHistoryItemType,
                               val remoteImageUrl: String?)
    }

    /**
     * The variants are singleton objects that carry no data, so each entry's kind is compared by
     * identity; this file holds no mapping from server values to them.
     */
    sealed class BalanceHistoryItemType {
        object LikeReceived : BalanceHistoryItemType()
        object LikeGiven : BalanceHistoryItemType()
        object PointByAdmin : BalanceHistoryItemType()
        object SendGift : BalanceHistoryItemType()
        object Achievement : BalanceHistoryItemType()
        object ShowUser : BalanceHistoryItemType()
        object EntryPoints : BalanceHistoryItemType()
        object PayPoints : BalanceHistoryItemType()
        object MessageWithoutMutualLike : BalanceHistoryItemType()
        object EventRaiseBid : BalanceHistoryItemType()
        object EventAccepted : BalanceHistoryItemType()
        object EventCreateOwnFromChild : BalanceHistoryItemType()
        object BindVk : BalanceHistoryItemType()
        object BindFb : BalanceHistoryItemType()
        object RegistrationBonus : BalanceHistoryItemType()
        object ProfileVerification : BalanceHistoryItemType()
        object CreateChatRoom : BalanceHistoryItemType()
        object UpdateChatRoom : BalanceHistoryItemType()
        object TakeoverChatRoom : BalanceHistoryItemType()
        object MassMessaging : BalanceHistoryItemType()
        object CallPoints : BalanceHistoryItemType()
        object MessTopUser : BalanceHistoryItemType()
    }

    sealed class Wish {
        object LoadHistoryItems : Wish()
    }

    sealed class Effect {
        object HistoryItemsLoadingStarted : Effect()
        data class HistoryItemsLoadingSuccess(val historyItems: List<State.HistoryItem>) : Effect()
        data class HistoryItemsLoadingError(val error: Throwable) : Effect()
    }

    class ActorImpl : Function2<State, Wish, Observable<out Effect>> {
        override operator fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.LoadHistoryItems -> {
                    // A repeated wish that arrives after the start effect has been reduced gets
                    // Observable.empty(), so no second request is made and the state stays as it
                    // is.
                    if (!state.historyLoading) {
                        // startWith puts the start effect ahead of the network result, and
                        // onErrorReturn turns a failure into an error effect, so the stream
                        // completes instead of erroring; observeOn moves the results to the
                        // Android main thread.
                        SimpleApi()
                            .paidHistory
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.map {
                                // newest entries first
                                Effect.HistoryItemsLoadingSuccess(it.sortedByDescending { item -> item.date }) as Effect
                            }
                            ?.startWith(Effect.HistoryItemsLoadingStarted)
                            ?.onErrorReturn { error -> Effect.HistoryItemsLoadingError(error) }
                    } else {
                        Observable.empty()
                    }
                }
            } as Observable<Effect>
        }
    }

    class ReducerImpl : Function2<State, Effect, State> {
        override fun invoke(state: State, effect: Effect) : State {
            // A start effect keeps the items already shown, while an error effect empties the
            // list, so old entries are not shown next to the error flag.
            return when (effect) {
                is Effect.HistoryItemsLoadingStarted -> state.copy(historyLoading = true, historyError = false)
                is Effect.HistoryItemsLoadingSuccess -> state.copy(historyItems = effect.historyItems, historyLoading = false, historyError = false)
                is Effect.HistoryItemsLoadingError -> state.copy(historyItems = listOf(), historyLoading = false, historyError = true)
            }
        }
    }
}
