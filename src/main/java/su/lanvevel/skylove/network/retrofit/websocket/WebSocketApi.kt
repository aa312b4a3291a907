/*
 * Keeps one command web socket to the chat server and matches each reply to the caller that sent
 * its request. A public send method turns its request object into a JsonObject and passes it to
 * sendMessage, which tags it with a fresh request id and the command path, stores the listener
 * under that id and writes the frame. When a reply arrives, the socket listener takes the stored
 * listener out of the shared map and builds a typed WebSocketCommandResponse for the three known
 * commands. isConnected follows the socket callbacks, and reconnect() swaps in a new socket.
 */
package su.lanvevel.skylove.network.retrofit.websocket

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.LazyThreadSafetyMode
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ApiClientInfo
import su.lanvevel.skylove.network.retrofit.interceptors.HeaderInterceptor
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChangeMessageStatusRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatRoomMessage
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomSendRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendData
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendRequest

class WebSocketApi {

    companion object {
        /**
         * The final address comes from passing this constant through Api.serverUrl.
         */
        const val COMMAND_URL = "wss://api.chatservice.example/api/wss"

        /**
         * The first access from any thread builds the single instance, and that opens the socket
         * at once, because commandWebSocket is created in the instance's initializer.
         */
        @JvmStatic
        val instance: WebSocketApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebSocketApi()
        }
    }

    /**
     * Called once per reply; T is the type of the reply's data, which is null when the server sent
     * none.
     */
    interface WebSocketCommandResponseListener<T> {
        fun onResponse(response: WebSocketCommandResponse<out T>)
    }

    val gson = Gson()

    /**
     * Every request from this client goes through HeaderInterceptor, including the web socket
     * handshake.
     */
    private val okHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(HeaderInterceptor(null))
        .build()

    /**
     * This is declared before commandWebSocket because property initializers run in order, and the
     * socket's initializer passes this object to newWebSocket.
     */
    private val commandWebSocketListener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Runs on an OkHttp thread for each text frame. The frame must carry request_id,
            // command and error at top level, with the payload under data.
            val mainJsonObject = gson.fromJson(text, JsonObject::class.java)
            val requestId = mainJsonObject.getAsJsonPrimitive("request_id").asString
            val command = mainJsonObject.getAsJsonPrimitive("command").asString
            val error = mainJsonObject.getAsJsonPrimitive("error").asInt

            // Because the listener is removed rather than read, each one is answered at most once.
            // A reply whose command matches no branch below still drops its listener without
            // calling it.
            val responseListener = webSocketCommandResponseListeners.remove(requestId)
            var dataJsonObject: JsonObject? = null

            var response: WebSocketCommandResponse<Any>? = null

            // A missing or non-object data field throws here, and the exception is only printed.
            // dataJsonObject stays null and the reply is still delivered.
            try {
                mainJsonObject.get("data").apply {
                    if (!this.isJsonNull) {
                        dataJsonObject = this.asJsonObject
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            if (responseListener != null) {
                val parserGson = Gson()

                // For example, "/chat/send" with a data object gives data parsed as
                // PostChatSendData, while "/chat/message/status" always gets data = null.
                when (command) {
                    WebSocketCommands.CHAT_ROOM_SEND -> {
                        response = WebSocketCommandResponse(
                            request_id = requestId,
                            command = command,
                            error = error,
                            data = if (dataJsonObject != null) {
                                parserGson.fromJson(dataJsonObject, ChatRoomMessage::class.java)
                            } else {
                                null
                            }
                        )
                    }
                    WebSocketCommands.CHAT_SEND -> {
                        response = WebSocketCommandResponse(
                            request_id = requestId,
                            command = command,
                            error = error,
                            data = if (dataJsonObject != null) {
                                parserGson.fromJson(dataJsonObject, PostChatSendData::class.java)
                            } else {
                                null
                            }
                        )
                    }
                    WebSocketCommands.CHAT_MESSAGE_STATUS -> {
                        response = WebSocketCommandResponse(
                            request_id = requestId,
                            command = command,
                            error = error,
                            data = null
                        )
                    }
                }

                if (response != null) {
                    responseListener.onResponse(response)
                }
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            isConnected = true
            onOpenListener?.invoke()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // Only the socket held now counts. A socket replaced by reconnect() may still report
            // failure later, and that must not clear the new socket's state.
            if (webSocket === commandWebSocket) {
                isConnected = false
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (webSocket === commandWebSocket) {
                isConnected = false
                onClosedListener?.invoke()
            }
        }
    }

    /**
     * Volatile because reconnect() replaces it on the caller's thread while sends and OkHttp
     * callbacks read it. The token is read once, when the socket is created.
     */
    @Volatile
    private var commandWebSocket: WebSocket = okHttpClient.newWebSocket(
        Request.Builder()
            .addHeader("Authorization", ApiClientInfo.accessToken)
            .url(Api.serverUrl(COMMAND_URL))
            .build(),
        commandWebSocketListener
    )

    /**
     * False until onOpen runs, and read by close() to decide whether to close.
     */
    @Volatile
    var isConnected: Boolean = false

    /**
     * Holds pending replies keyed by request id. It is a concurrent map because callers add
     * entries while the OkHttp thread removes them.
     */
    private val webSocketCommandResponseListeners =
        ConcurrentHashMap<String, WebSocketCommandResponseListener<Any?>>()

    /**
     * Ids are random, not sequential, and can be negative, e.g. "rid-4211". If two requests drew
     * the same id, the later listener would replace the earlier one.
     */
    private fun newRequestId(): String {
        return "rid${Random.nextLong()}"
    }

    /**
     * onOpenListener runs on every successful open. onClosedListener runs only when the current
     * socket closes, not when it fails.
     */
    var onOpenListener: (() -> Unit)? = null
    var onClosedListener: (() -> Unit)? = null

    /**
     * Отправка команды api на вебсокет
     * @param command String
     * @param data JsonObject
     * @param listener WebSocketCommandResponseListener<Any?>
     */
    private fun sendMessage(
        command: String,
        data: JsonObject,
        listener: WebSocketCommandResponseListener<Any?>
    ) {
        // The id and command are written into the caller's JsonObject itself, so that object is
        // changed by the send.
        val requestId = newRequestId()
        data.addProperty("request_id", requestId)
        data.addProperty("command", command)

        data.add("data", gson.toJsonTree(data))
        // The listener is stored before send(), so a fast reply cannot arrive before its entry
        // exists.
        webSocketCommandResponseListeners[requestId] = listener
        commandWebSocket.send(gson.toJson(data))
    }

    /**
     * Отправка сообщения в чат комнату
     * @param data PostChatRoomSendRequest
     * @param listener WebSocketCommandResponseListener<ChatRoomMessage>
     */
    fun chatRoomSend(
        data: PostChatRoomSendRequest,
        listener: WebSocketCommandResponseListener<ChatRoomMessage>
    ) {
        // Expects a reply whose data parses as ChatRoomMessage.
        sendMessage(
            WebSocketCommands.CHAT_ROOM_SEND,
            gson.toJsonTree(data).asJsonObject,
            listener as WebSocketCommandResponseListener<Any?>
        )
    }

    /**
     * Expects a reply whose data, if present, parses as PostChatSendData.
     */
    fun chatSend(
        data: PostChatSendRequest,
        listener: WebSocketCommandResponseListener<PostChatSendData>
    ) {
        sendMessage(
            WebSocketCommands.CHAT_SEND,
            gson.toJsonTree(data).asJsonObject,
            listener as WebSocketCommandResponseListener<Any?>
        )
    }

    /**
     * Смена статуса сообщения
     * @param data ChangeMessageStatusRequest
     * @param listener WebSocketCommandResponseListener<Unit>
     */
    fun changeMessageStatus(
        data: ChangeMessageStatusRequest,
        listener: WebSocketCommandResponseListener<Unit>
    ) {
        // The reply to this command carries no data, so the listener only sees request_id, command
        // and error.
        sendMessage(
            WebSocketCommands.CHAT_MESSAGE_STATUS,
            gson.toJsonTree(data).asJsonObject,
            listener as WebSocketCommandResponseListener<Any?>
        )
    }

    fun reconnect() {
        // Closes the old socket with normal-closure code 1000. Its later onClosed is ignored
        // because the field already points at the new socket, and isConnected keeps its value
        // until the new socket's callbacks change it.
        commandWebSocket.close(1000, null)
        commandWebSocket = okHttpClient.newWebSocket(
            Request.Builder()
                .addHeader("Authorization", ApiClientInfo.accessToken)
                .url(Api.serverUrl(COMMAND_URL))
                .build(),
            commandWebSocketListener
        )
    }

    fun close() {
        // Does nothing while isConnected is false, e.g. before the first onOpen or after a
        // failure.
        if (isConnected) {
            commandWebSocket.close(4909, "test")
        }
    }
}
