/*
 * Chat send response that adds a nullable PostChatSendData payload to the fields inherited from
 * BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatSendResponse(
    val data: PostChatSendData?
) : BasicResponse()
