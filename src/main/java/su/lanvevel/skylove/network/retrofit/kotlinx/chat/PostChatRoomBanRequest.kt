/*
 * Serializable request body naming the chat, the defendant and an integer ban period.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatRoomBanRequest(
	val chat_id: String,
	val defendant_id: String,
    val period: Int
)
