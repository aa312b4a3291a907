/*
 * Serializable response that extends BasicResponse with a data field of type ChatInfoData, which
 * may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatInfoResponse(
    val data: ChatInfoData?
) : BasicResponse()
