// Stand-in for MVICore (com.badoo.mvicore, not served): a feature is a store driven by wishes.
// Each wish becomes an action (wishToAction); the bootstrapper can add actions of its own. The
// actor turns an action and the current state into effects; for each effect the reducer makes the
// new state, which is emitted, then newsPublisher may emit a one-off news item and postProcessor
// may start a further action. Subscribers get the current state at once, then every change.
package com.badoo.mvicore.feature

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

open class BaseFeature<Wish : Any, Action : Any, Effect : Any, State : Any, News : Any>(
    initialState: State,
    bootstrapper: (() -> ObservableSource<out Action>)? = null,
    private val wishToAction: (Wish) -> Action,
    private val actor: (State, Action) -> ObservableSource<out Effect>,
    private val reducer: (State, Effect) -> State,
    private val postProcessor: ((Action, Effect, State) -> Action?)? = null,
    private val newsPublisher: ((Action, Effect, State) -> News?)? = null
) : Consumer<Wish>, ObservableSource<State> {

    private val stateSubject = BehaviorSubject.createDefault(initialState)
    private val newsSubject = PublishSubject.create<News>()
    // effects may come from any thread; reducing and emitting happen one effect at a time
    private val lock = Any()

    /** One-off events for the UI (messages and the like); not replayed to late subscribers. */
    val news: ObservableSource<News> get() = newsSubject

    init {
        bootstrapper?.let { bootstrap ->
            Observable.wrap(bootstrap()).subscribe({ execute(it) }, { RxJavaPlugins.onError(it) })
        }
    }

    override fun accept(wish: Wish) {
        execute(wishToAction(wish))
    }

    override fun subscribe(observer: Observer<in State>) {
        stateSubject.subscribe(observer)
    }

    private fun execute(action: Action) {
        Observable.wrap(actor(stateSubject.value!!, action))
            .subscribe({ effect -> onEffect(action, effect) }, { RxJavaPlugins.onError(it) })
    }

    private fun onEffect(action: Action, effect: Effect) {
        val followUp: Action?
        synchronized(lock) {
            val newState = reducer(stateSubject.value!!, effect)
            stateSubject.onNext(newState)
            newsPublisher?.invoke(action, effect, newState)?.let { newsSubject.onNext(it) }
            followUp = postProcessor?.invoke(action, effect, newState)
        }
        followUp?.let { execute(it) }
    }
}
