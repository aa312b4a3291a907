/*
 * Serializable request body holding an everyone flag and a list of chat ids.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatDeleteRequest(
    val everyone: Boolean,
    val chat_id: List<String>
)
