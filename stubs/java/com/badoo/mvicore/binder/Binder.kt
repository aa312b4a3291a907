// Stand-in for MVICore (com.badoo.mvicore, not served): connects sources (features, views) to
// consumers, optionally through a transformer. With a lifecycle the connections are live only
// while it reports true (e.g. between onStart and onStop) and end when it completes.
package com.badoo.mvicore.binder

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/** A source wired to a consumer through a transformer; made with `source to consumer using transformer`. */
class Connection<Out, In>(
    internal val from: ObservableSource<out Out>,
    internal val to: Consumer<in In>,
    internal val transformer: (Out) -> In
) {
    internal fun connect(): Disposable =
        Observable.wrap(from).map { transformer(it) }.subscribe(to, Consumer { RxJavaPlugins.onError(it) })
}

infix fun <Out, In> Pair<ObservableSource<out Out>, Consumer<in In>>.using(transformer: (Out) -> In): Connection<Out, In> =
    Connection(first, second, transformer)

class Binder(lifecycle: ObservableSource<Boolean>? = null) {

    private val connections = mutableListOf<Connection<*, *>>()
    private val live = CompositeDisposable()
    private var active = lifecycle == null

    init {
        lifecycle?.let {
            Observable.wrap(it).subscribe(
                { started -> if (started) start() else stop() },
                { error -> RxJavaPlugins.onError(error) },
                { stop() }
            )
        }
    }

    fun <T> bind(connection: Pair<ObservableSource<out T>, Consumer<in T>>) {
        bind(Connection(connection.first, connection.second) { it })
    }

    fun <Out, In> bind(connection: Connection<Out, In>) {
        connections += connection
        if (active) {
            live.add(connection.connect())
        }
    }

    private fun start() {
        if (!active) {
            active = true
            connections.forEach { live.add(it.connect()) }
        }
    }

    private fun stop() {
        active = false
        live.clear()
    }
}
