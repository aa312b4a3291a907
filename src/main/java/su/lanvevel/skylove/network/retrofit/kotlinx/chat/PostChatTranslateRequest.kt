/*
 * Serializable body pairing a chat_id string with an is_translate boolean flag.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatTranslateRequest(
    val chat_id: String,
    val is_translate: Boolean
)
