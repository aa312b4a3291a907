/*
 * Request body for the chat sending cost, holding only the is_new_only flag.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatSendingCostRequest(
    val is_new_only: Boolean
)
