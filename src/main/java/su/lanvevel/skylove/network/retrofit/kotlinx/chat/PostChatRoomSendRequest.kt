/*
 * Serializable body pairing a chat id with a nested RequestChatRoomMessageContent to send.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatRoomSendRequest(
    val chat_id: String,
    val content: RequestChatRoomMessageContent,
)
