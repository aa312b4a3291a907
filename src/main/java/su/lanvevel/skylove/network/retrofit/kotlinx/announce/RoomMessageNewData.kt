/*
 * Serializable payload pairing a chat_id string with one ChatRoomMessage, the same fields as
 * RoomMessageSyncData in a separate type.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatRoomMessage

@Serializable
data class RoomMessageNewData(
    val chat_id: String,
    val message: ChatRoomMessage
)
