/*
 * Request body for a chat room takeover, serialized by kotlinx with chat_id kept under that exact
 * JSON key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatRoomTakeoverRequest(
    val chat_id: String,
    val days: Int,
    val gender: Int,
    val radius: Int
)
