/*
 * Serializable request body holding a chat id, a Long message date and an Int limit.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatRoomMessagesRequest(
    val chat_id: String,
    val message_date: Long,
    val limit: Int,
)
