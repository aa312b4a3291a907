/*
 * Serializable request body that pairs the is_new_only flag with the outgoing message content.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatSendingRequest(
        val is_new_only: Boolean,
        val content: OutgoingMessageContent
)
