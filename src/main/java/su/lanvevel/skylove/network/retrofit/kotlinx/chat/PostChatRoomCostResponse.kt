/*
 * Serializable response extending BasicResponse with a nullable data payload that callers must
 * null-check before use.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatRoomCostResponse(
    val data: PostChatRoomCostData?
) : BasicResponse()
