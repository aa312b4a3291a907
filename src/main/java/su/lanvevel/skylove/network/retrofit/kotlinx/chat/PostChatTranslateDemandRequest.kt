/*
 * Serializable request body whose only field, chat_id, is used as its JSON key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatTranslateDemandRequest(
        val chat_id: String
)
