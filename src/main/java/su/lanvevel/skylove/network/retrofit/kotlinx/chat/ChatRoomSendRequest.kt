/*
 * Serializable send request that pairs a chat_id with one nested message content object.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomSendRequest(
	val chat_id: String,
	val content: ChatRoomMessageContent,
)
