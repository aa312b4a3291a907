/*
 * Serializable response extending BasicResponse, whose nullable data carries the chat and its
 * members.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatRoomInfoResponse(
    val data: PostChatRoomInfoData?,
) : BasicResponse()
