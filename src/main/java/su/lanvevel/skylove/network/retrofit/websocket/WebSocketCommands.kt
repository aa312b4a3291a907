/*
 * Command paths written into each outgoing frame and matched against replies.
 */
package su.lanvevel.skylove.network.retrofit.websocket

object WebSocketCommands {
    const val CHAT_SEND = "/chat/send"
    const val CHAT_ROOM_SEND = "/chat/room/send"
    const val CHAT_MESSAGE_STATUS = "/chat/message/status"
}
