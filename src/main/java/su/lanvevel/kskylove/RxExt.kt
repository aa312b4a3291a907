/*
 * Small RxJava helpers that pair the latest values of two sources and consume a single Single
 * result.
 */
package su.lanvevel.kskylove

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

fun <T1, T2> combineLatest(
  o1: ObservableSource<T1>,
  o2: ObservableSource<T2>
): ObservableSource<Pair<T1, T2>> {
  return Observable.combineLatest(
    o1, o2, BiFunction<T1, T2, Pair<T1, T2>> { t1, t2 -> t1 to t2 }
  )
}

/**
 * Infix form of combineLatest, for `a combineLatest b` in bindings.
 */
@JvmName("combineLatestWith")
infix fun <T1, T2> ObservableSource<T1>.combineLatest(
  other: ObservableSource<T2>
): ObservableSource<Pair<T1, T2>> = combineLatest(this, other)

/**
 * Runs f on the success value, then disposes the subscription. An error goes to the empty handler,
 * so f is not called.
 */
fun <T> Single<T>.subscribeDisposing(f: (T) -> Unit) {
  var disposable: Disposable? = null
  disposable = this.subscribe({ t ->
    f(t)
    disposable?.dispose()
  }, { })
}
