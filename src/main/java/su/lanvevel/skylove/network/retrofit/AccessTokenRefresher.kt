/*
 * Runs an access-token refresh in the background and lets coroutines wait until it ends.
 * requestNewAccessToken sets locked, calls the login endpoint through an Api built with the stored
 * refresh token, and on a 200 stores both new tokens from the response headers. Its finally block
 * clears locked and notifies the lock's observers, which resumes any coroutine parked in
 * waitForToken. setRefreshToken must run before the first refresh, since refreshToken is lateinit.
 */
package su.lanvevel.skylove.network.retrofit

import androidx.core.util.Consumer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("WeakerAccess")
object AccessTokenRefresher {

    @JvmStatic
    var refreshTokenListener: RefreshTokenListener? = null

    private lateinit var refreshToken: String

    var locked = false

    class ObservableLock {

        /**
         * A copy-on-write list lets a listener remove itself while notifyObservers is iterating,
         * without a ConcurrentModificationException.
         */
        private val observers = CopyOnWriteArrayList<Consumer<Unit>>()

        fun addObserver(o: Consumer<Unit>) {
            observers.add(o)
        }

        fun removeObserver(o: Consumer<Unit>) {
            observers.remove(o)
        }

        fun notifyObservers() {
            observers.forEach {
                it.accept(Unit)
            }
        }
    }

    internal val lock = ObservableLock()

    @JvmStatic
    fun setRefreshToken(token: String) {
        refreshToken = token
        refreshTokenListener?.onNewToken(token)
    }

    // Suspends until a running token refresh has finished; returns at once when none is running.
    suspend fun waitForToken() = suspendCoroutine<Unit> { continuation ->
        var listener: Consumer<Unit>? = null
        // The refresher clears locked and notifies under this same monitor, so a waiter cannot
        // miss the notification between checking locked and registering.
        synchronized(lock) {
            when (locked) {
                true -> {
                    listener = Consumer {
                        continuation.resume(Unit)
                        // Removing itself after resuming keeps each listener to a single call.
                        lock.removeObserver(listener!!)
                    }
                    lock.addObserver(listener)
                }
                false -> {
                    continuation.resume(Unit)
                }
            }
        }
    }

    @JvmStatic
    fun requestNewAccessToken() {
        GlobalScope.launch(Dispatchers.IO) {
            synchronized(locked) {
                if (locked) return@launch

                locked = true
                try {
                    val newTokensResponse = Api(refreshToken).login.getLoginToken().execute()
                    if (newTokensResponse.code() == 200) {
                        // A 200 that lacks either header throws from requireNotNull, and the
                        // finally block still releases waiters; any other status leaves both
                        // tokens unchanged.
                        val refreshToken = requireNotNull(newTokensResponse.headers()["Refresh-Token"])
                        val accessToken = requireNotNull(newTokensResponse.headers()["Access-Token"])
                        ApiClientInfo.accessToken = accessToken
                        setRefreshToken(refreshToken)
                    }
                } finally {
                    synchronized(lock) {
                        locked = false
                        lock.notifyObservers()
                    }
                }
            }
        }
    }

    interface RefreshTokenListener {
        fun onNewToken(refreshToken: String)
    }
}
