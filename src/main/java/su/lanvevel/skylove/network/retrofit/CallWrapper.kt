package su.lanvevel.skylove.network.retrofit

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

/**
 * What every Retrofit method of the app returns; CallWrapperAdapter wraps each retrofit2.Call in
 * one. It is itself a Call, so Java code can keep it in a Call<T> variable, and it applies the
 * app-wide rules: an HTTP 500 runs ExecuteOn500.action (the "something went wrong" dialog), and a
 * suspending call first waits for a token refresh that is under way, so it does not go out with a
 * stale access token. Like the Call inside, one wrapper runs once; clone() gives a fresh one.
 * As Retrofit does on Android, enqueue hands each answer and failure to the main thread: the
 * callbacks set views, show dialogs and touch adapters.
 */
class CallWrapper<T : BasicResponse>(private val call: Call<T>) : Call<T> by call {

    override fun enqueue(callback: Callback<T>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                onMainThread {
                    onServerError(response)
                    callback.onResponse(call, response)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) = onMainThread { callback.onFailure(call, t) }
        })
    }

    /** Blocks the calling thread; throws IOException when the request fails. */
    override fun execute(): Response<T> = call.execute().also { onServerError(it) }

    override fun clone(): CallWrapper<T> = CallWrapper(call.clone())

    /** Throws IOException when the request fails, like execute. */
    suspend fun executeSuspend(): Response<T> {
        AccessTokenRefresher.waitForToken()
        return call.awaitResponse().also { onServerError(it) }
    }

    /** Sends the request in the background and ignores the answer and any failure. */
    fun executeAndForget() = enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {}
        override fun onFailure(call: Call<T>, t: Throwable) {}
    })

    private fun onMainThread(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    private fun onServerError(response: Response<T>) {
        if (response.code() == 500) ExecuteOn500.action?.run()
    }
}
