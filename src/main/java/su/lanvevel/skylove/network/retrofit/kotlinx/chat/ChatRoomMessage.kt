/*
 * Groups a message's id, creation time, content and sender into one serializable record.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

/**
 * Property names, including message_id, double as serialized keys; content and sender types must
 * also be serializable.
 */
@Serializable
data class ChatRoomMessage(
    val message_id: String,
    val create: Long,
    val content: ChatRoomMessageContent,
    val sender: su.lanvevel.skylove.network.retrofit.kotlinx.chat.UserFromGroupChat
)
