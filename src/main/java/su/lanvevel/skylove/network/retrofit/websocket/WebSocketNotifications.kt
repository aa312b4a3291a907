/*
 * Keeps one notification WebSocket open and turns each incoming JSON text frame into a typed
 * announce object, which it hands to registered listeners. Creating the shared instance opens the
 * socket at once, using the access token as it is at that moment. reconnect closes the current
 * socket and opens a new one with the token read again. The listener object reads the frame's
 * "data" object, picks the announce class from its numeric announce_type and calls every
 * registered WebSocketNotificationListener in turn. Open, failure and close callbacks update
 * isConnected and fire the optional hooks; failure and close act only for the socket currently
 * held.
 */
package su.lanvevel.skylove.network.retrofit.websocket

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ApiClientInfo
import su.lanvevel.skylove.network.retrofit.interceptors.HeaderInterceptor
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceChatNotification
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceChatRead
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageDelete
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageListen
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageNew
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageStatus
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageSync
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceRoomMessageNew
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceRoomMessageSync
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.BasicAnnounce

class WebSocketNotifications {

    val gson = Gson()
    @Volatile
    var isConnected = false
    var onOpenListener: (() -> Unit)? = null
    var onClosedListener: (() -> Unit)? = null

    /**
     * Every request from this client passes through HeaderInterceptor built with null, and that
     * includes the WebSocket upgrade.
     */
    private val okHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(null)).build()

    /**
     * Copy-on-write lets onMessage iterate over a snapshot while other threads add or remove
     * listeners. A removal made during dispatch takes effect from the next frame.
     */
    private val webSocketNotificationListeners = CopyOnWriteArrayList<WebSocketNotificationListener>()


    /**
     * One listener object serves every socket this instance opens, so callbacks from a replaced
     * socket still arrive here, which is why failure and close compare against
     * notificationWebSocket.
     */
    private val notificationWebSocketListener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Only text frames are handled here, and text that is not JSON makes fromJson throw
            // out of this callback.
            val json = gson.fromJson(text, JsonObject::class.java)
            if (!isAnnounce(json)) return

            // For {"data":{"announce_type":X,...}} with X equal to TYPE_MESSAGE_NEW, the whole
            // data object is read as AnnounceMessageNew. A type not listed gives null and the
            // frame is dropped, and a non-numeric announce_type makes asInt throw.
            val announce: BasicAnnounce? =
                    when (json.getAsJsonObject("data").getAsJsonPrimitive("announce_type").asInt) {
                        WebSocketAnnounceType.TYPE_MESSAGE_NEW -> gson.fromJson(json["data"].asJsonObject, AnnounceMessageNew::class.java)
                        WebSocketAnnounceType.TYPE_MESSAGE_DELETE -> gson.fromJson(json["data"].asJsonObject, AnnounceMessageDelete::class.java)
                        WebSocketAnnounceType.TYPE_MESSAGE_STATUS -> gson.fromJson(json["data"].asJsonObject, AnnounceMessageStatus::class.java)
                        WebSocketAnnounceType.TYPE_MESSAGE_LISTEN -> gson.fromJson(json["data"].asJsonObject, AnnounceMessageListen::class.java)
                        WebSocketAnnounceType.TYPE_MESSAGE_SYNC -> gson.fromJson(json["data"].asJsonObject, AnnounceMessageSync::class.java)
                        WebSocketAnnounceType.TYPE_CHAT_READ -> gson.fromJson(json["data"].asJsonObject, AnnounceChatRead::class.java)
                        WebSocketAnnounceType.TYPE_CHAT_NOTIFICATION -> gson.fromJson(json["data"].asJsonObject, AnnounceChatNotification::class.java)
                        WebSocketAnnounceType.TYPE_ROOM_MESSAGE_NEW -> gson.fromJson(json["data"].asJsonObject, AnnounceRoomMessageNew::class.java)
                        WebSocketAnnounceType.TYPE_ROOM_MESSAGE_SYNC -> gson.fromJson(json["data"].asJsonObject, AnnounceRoomMessageSync::class.java)
                        else -> null
                    }
            // Listeners run on OkHttp's callback thread in the order they were added, so a slow
            // listener delays later frames.
            if (announce != null) {
                for (listener in webSocketNotificationListeners) {
                    listener.onNotification(announce)
                }
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            isConnected = true
            onOpenListener?.invoke()
        }

        // A failure on a socket that reconnect has already replaced is only printed; it does not
        // clear the flag or fire the hook.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (webSocket === notificationWebSocket) {
                isConnected = false
                onClosedListener?.invoke()
            }
            t.printStackTrace()
        }

        // OkHttp calls this once the close handshake ends, and the same identity check applies.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (webSocket === notificationWebSocket) {
                isConnected = false
                onClosedListener?.invoke()
            }
        }
    }

    /**
     * Being a property initializer, this starts the connection when the instance is constructed.
     */
    @Volatile
    private var notificationWebSocket: WebSocket = okHttpClient.newWebSocket(
            request = Request.Builder().addHeader("Authorization", ApiClientInfo.accessToken).url(Api.serverUrl(NOTIFICATIONS_URL)).build(),
            listener = notificationWebSocketListener
    )

    companion object {
        // Used only after Api.serverUrl maps it, so the socket connects to whatever that call
        // returns.
        const val NOTIFICATIONS_URL = "wss://api-cloud.dating.example/api/wss/notification"

        // With SYNCHRONIZED, the initializer runs once even when first reads happen concurrently.
        @JvmStatic
        val instance: WebSocketNotifications by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebSocketNotifications() }
    }

    /**
     * A message with no "data" object returns false.
     */
    private fun isAnnounce(json: JsonObject): Boolean =
            json.get("data")?.let { it.isJsonObject && it.asJsonObject.has("announce_type") } == true

    /**
     * Duplicates are kept, so a listener added twice is notified twice. CopyOnWriteArrayList.add
     * always returns true.
     */
    fun addListener(listener: WebSocketNotificationListener): Boolean {
        return webSocketNotificationListeners.add(listener)
    }

    /**
     * Only the first matching entry is removed, so a listener added twice needs two removals.
     */
    fun removeListener(listener: WebSocketNotificationListener): Boolean {
        return webSocketNotificationListeners.remove(listener)
    }

    /**
     * The field is replaced right after close, so the old socket's later onClosed fails the
     * identity check and is ignored. isConnected is not reset here and only changes again through
     * the new socket's callbacks.
     */
    fun reconnect() {
        notificationWebSocket.close(1000, null)
        notificationWebSocket = okHttpClient.newWebSocket(
                request = Request.Builder().addHeader("Authorization", ApiClientInfo.accessToken).url(Api.serverUrl(NOTIFICATIONS_URL)).build(),
                listener = notificationWebSocketListener
        )
    }

    /**
     * Nothing happens while isConnected is false, for example before onOpen or after a failure.
     * The field keeps the closed socket, so only reconnect opens another.
     */
    fun close() {
        if (isConnected) {
            notificationWebSocket.close(4909, "test")
        }
    }


    /**
     * Implementations get the subtype chosen from announce_type and can check its runtime type.
     */
    interface WebSocketNotificationListener {
        fun onNotification(announce: BasicAnnounce)
    }

}
