/*
 * Serializable request body naming one chat and a list of message identifiers within it.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatMessageDeleteRequest(
    val chat_id: String,
    val message_id: List<String>
)
