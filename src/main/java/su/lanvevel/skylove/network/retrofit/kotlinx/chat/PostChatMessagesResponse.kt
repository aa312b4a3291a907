/*
 * Serializable chat-messages response that extends BasicResponse with a nullable list of
 * PrivateChatMessage items under data.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatMessagesResponse(
    val data: List<PrivateChatMessage>?,
) : BasicResponse()
