/*
 * Serializable chat-messages request body carrying nullable ids, a message timestamp, a limit and
 * two flags that default to false.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatMessagesRequest(
    val chat_id: String?,
    val defendant_id: String?,
    val message_date: Long,
    val limit: Int,
    val is_search: Boolean = false,
    val is_down: Boolean = false,
)
