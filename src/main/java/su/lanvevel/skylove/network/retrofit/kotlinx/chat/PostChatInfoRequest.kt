/*
 * Serializable request body with a chat id and a defendant id, either of which may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatInfoRequest(
    val chat_id: String?,
    val defendant_id: String?,
)
