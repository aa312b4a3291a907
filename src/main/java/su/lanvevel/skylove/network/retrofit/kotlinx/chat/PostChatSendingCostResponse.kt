/*
 * Deserializes a response whose nullable data field holds ChatSendingCostData, alongside the
 * fields inherited from BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatSendingCostResponse(
        val data: ChatSendingCostData?
) : BasicResponse()
