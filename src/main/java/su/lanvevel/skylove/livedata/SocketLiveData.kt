/*
 * Keeps one shared WebSocket to the notification channel and exposes incoming call pushes as
 * LiveData. Gaining an active or forever observer calls connect, which opens a socket only if it
 * can switch the disconnected flag from true to false. Losing the last active observer closes the
 * socket. Text frames are parsed with Gson in handleEvent, and only incoming call and call answer
 * pushes reach observers. The listener compares each callback's socket with the stored one, so
 * open, close or failure of an older socket doesn't change the flag for the current one.
 */
package su.lanvevel.skylove.livedata

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ApiClientInfo
import su.lanvevel.skylove.network.retrofit.kotlinx.socketpush.BasicSocketPush
import su.lanvevel.skylove.network.retrofit.kotlinx.socketpush.PushCall
import su.lanvevel.skylove.network.retrofit.kotlinx.socketpush.PushCallAnswer
import su.lanvevel.skylove.services.SocketReconnectionWorker
import su.lanvevel.skylove.services.datamodels.PushType

/**
 * The constructor is private, so every caller shares the object from get, and the socket and flag
 * live in the companion.
 */
class SocketLiveData private constructor() : LiveData<BasicSocketPush>() {
    companion object {
        /**
         * Volatile, so listener threads and callers see the latest socket reference.
         */
        @Volatile
        private var webSocket: WebSocket? = null
        private val instance = SocketLiveData()
        /**
         * Starts true, meaning no socket is open or being opened.
         */
        private val disconnected = AtomicBoolean(true)
        fun get(): SocketLiveData {
            return instance
        }
    }

    private val webSocketListener: WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            if (webSocket === SocketLiveData.webSocket) disconnected.set(false)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d("SocketLiveData", "OnMessage invoked with text:$text")
            // Runs on the OkHttp listener thread, which is why events reach observers through
            // postValue rather than setValue.
            handleEvent(text);
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            if (webSocket === SocketLiveData.webSocket) disconnected.set(true)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            if (webSocket === SocketLiveData.webSocket) disconnected.set(true)
            // A failure without an HTTP response counts as 400 and takes its message from the
            // throwable. A dropped connection whose text lacks "closed" schedules a reconnect,
            // while a 401 response never does.
            val code: Int = response?.code ?: 400
            val message: String? = response?.message ?: t.message
            // Reconnect later unless the failure reports an already closed socket
            if (code == 400 && message != null && !message.contains(("closed"))) {
                SocketReconnectionWorker.schedule()
            }
        }
    }

    @Synchronized
    override fun onActive() {
        super.onActive()
        connect()
    }

    /**
     * Calls connect even when the LiveData is already active; the flag check in connect makes the
     * extra call do nothing while a socket is held.
     */
    override fun observeForever(observer: Observer<in BasicSocketPush>) {
        super.observeForever(observer)
        connect()
    }

    @Synchronized
    fun connect() {
        try {
            // compareAndSet claims the connection before the socket opens, so overlapping calls
            // from onActive and observeForever open only one socket. The flag returns to true in
            // disconnect, onClosed or onFailure, or when opening throws.
            if (disconnected.compareAndSet(true, false)) {
                val request: Request = Request.Builder()
                    .addHeader(
                        "Authorization",
                        ApiClientInfo.accessToken
                    )
                    .url(Api.serverUrl("wss://api.dating-service.example/api/wss/notification"))
                    .build()
                // newWebSocket returns at once and connects in the background; onOpen or onFailure
                // reports the outcome later.
                webSocket = Api(null).httpClient.newWebSocket(
                    request,
                    webSocketListener
                )
            }
        } catch (e: Exception) {
            // Resetting the flag lets a later connect try again.
            disconnected.set(true)
            e.printStackTrace()
        }
    }

    fun sendEvent(eventModel: BasicSocketPush) {
        // Without a socket, the push is neither posted to observers nor sent.
        if (webSocket == null) {
            return
        }
        // Observers get the outgoing push before it is sent, and the frame text is the model's
        // toString.
        setData(eventModel)
        webSocket?.send(eventModel.toString())
    }

    fun setData(basicSocketEventModel: BasicSocketPush) {
        postValue(basicSocketEventModel)
    }

    /** Drops the held push once an observer has handed it on; later observers get null. */
    fun clear() {
        value = null
    }

    @Synchronized
    private fun handleEvent(message: String) {
        try {
            val json: JsonObject = Gson().fromJson(message, JsonObject::class.java)
            // A message without a data object throws here and is swallowed by the catch below; one
            // with data but no push_type returns quietly.
            if (json.getAsJsonObject("data").getAsJsonPrimitive("push_type") == null) return
            // A non-numeric push_type throws and is caught the same way.
            val type: Int = json.getAsJsonObject("data").getAsJsonPrimitive("push_type").asInt
            var event: BasicSocketPush? = null
            when (type) {
                PushType.PUSH_INCOMING_CALL -> event = Gson().fromJson(
                    json.getAsJsonObject("data").getAsJsonObject("data"),
                    PushCall::class.java
                )
                PushType.PUSH_CALL_ANSWER -> event = Gson().fromJson(
                    json.getAsJsonObject("data").getAsJsonObject("data"),
                    PushCallAnswer::class.java
                )
            }
            // Push types other than 43 and 44 leave event null, and nothing is posted to
            // observers.
            if (event != null) processEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    @Throws(Exception::class)
    private fun processEvent(eventModel: BasicSocketPush?) {
        postValue(eventModel)
    }

    override fun onInactive() {
        super.onInactive()
        disconnect()
    }


    /**
     * Reads false from the moment connect claims the flag, before onOpen confirms the socket.
     */
    val isDisconnected: Boolean
        get() = disconnected.get()

    fun disconnect() {
        // Forever observers count as active, so the socket stays open while any of them is
        // registered.
        if (!hasActiveObservers()) {
            webSocket?.close(4909, "Done using")
            // Set at once rather than in onClosed, so a following connect can open a new socket
            // without waiting for the close handshake.
            disconnected.set(true)
        }
    }

}
