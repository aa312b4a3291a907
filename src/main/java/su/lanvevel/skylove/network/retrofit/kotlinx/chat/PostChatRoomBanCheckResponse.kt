/*
 * Kotlinx-serializable ban-check response that extends BasicResponse with a nullable BanCheckData
 * payload.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatRoomBanCheckResponse(
    val data: BanCheckData?
) : BasicResponse()
