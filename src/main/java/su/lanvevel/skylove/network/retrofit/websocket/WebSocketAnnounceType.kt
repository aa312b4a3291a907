/*
 * Integer codes for the kinds of announcements the chat web socket can carry: message events, chat
 * read and notification events, and room message events.
 */
package su.lanvevel.skylove.network.retrofit.websocket

object WebSocketAnnounceType {
    const val TYPE_MESSAGE_NEW = 0
    const val TYPE_MESSAGE_DELETE = 1
    const val TYPE_MESSAGE_STATUS = 2
    const val TYPE_MESSAGE_LISTEN = 3
    const val TYPE_MESSAGE_SYNC = 4
    const val TYPE_CHAT_READ = 5
    const val TYPE_CHAT_NOTIFICATION = 6
    const val TYPE_ROOM_MESSAGE_NEW = 7
    const val TYPE_ROOM_MESSAGE_SYNC = 8
}
