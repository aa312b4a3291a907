/*
 * Serializable body with a single chat_id string field, keyed as written.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatTranslateTrialRequest(
    val chat_id: String
)
