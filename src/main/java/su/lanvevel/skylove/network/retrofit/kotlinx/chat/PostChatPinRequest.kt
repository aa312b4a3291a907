/*
 * Serializable request body that pins or unpins a list of chats together.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatPinRequest(
    val chat_id: List<String>,
    val pinned: Boolean
)
