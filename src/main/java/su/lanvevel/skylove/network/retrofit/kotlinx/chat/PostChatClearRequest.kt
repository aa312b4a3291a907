/*
 * Serializable request body naming a chat by chat_id, plus an everyone flag.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatClearRequest(
    val everyone: Boolean,
    val chat_id: String,
)
