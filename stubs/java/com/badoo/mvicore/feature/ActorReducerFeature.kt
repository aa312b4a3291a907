// Stand-in for MVICore (com.badoo.mvicore, not served): a BaseFeature whose wishes go to the actor
// as they are, with no bootstrapper, post-processing or news.
package com.badoo.mvicore.feature

import io.reactivex.ObservableSource

open class ActorReducerFeature<Wish : Any, Effect : Any, State : Any, News : Any>(
    initialState: State,
    actor: (State, Wish) -> ObservableSource<out Effect>,
    reducer: (State, Effect) -> State
) : BaseFeature<Wish, Wish, Effect, State, News>(
    initialState = initialState,
    wishToAction = { it },
    actor = actor,
    reducer = reducer
)
