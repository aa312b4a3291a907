/*
 * Serializable payload with the same shape as RoomMessageNewData: a chat_id string plus one
 * ChatRoomMessage.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatRoomMessage

@Serializable
data class RoomMessageSyncData(
    val chat_id: String,
    val message: ChatRoomMessage
)
