// Stand-in for MVICore (com.badoo.mvicore, not served): turns an androidx Lifecycle into the
// Binder's on/off signal: true on start, false on stop, completion on destroy.
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

class StartStopBinderLifecycle(lifecycle: Lifecycle) : ObservableSource<Boolean> {

    private val states = BehaviorSubject.create<Boolean>()

    init {
        // the observer is first brought up to the lifecycle's current state, so a lifecycle
        // that is already started reports true at once
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> states.onNext(true)
                    Lifecycle.Event.ON_STOP -> states.onNext(false)
                    Lifecycle.Event.ON_DESTROY -> {
                        lifecycle.removeObserver(this)
                        states.onComplete()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun subscribe(observer: Observer<in Boolean>) {
        states.subscribe(observer)
    }
}
