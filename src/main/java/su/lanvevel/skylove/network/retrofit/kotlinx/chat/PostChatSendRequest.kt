/*
 * Request body for sending a chat message; @JvmOverloads lets Java callers omit is_send_free,
 * which then defaults to true.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatSendRequest @JvmOverloads constructor(
    val defendant_id: String,
    val shared: Boolean,
    val content: OutgoingMessageContent,
    val is_send_free: Boolean = true
)
