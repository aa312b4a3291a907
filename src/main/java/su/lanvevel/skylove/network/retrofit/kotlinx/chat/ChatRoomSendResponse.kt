/*
 * Serializable response that carries one ChatRoomMessage in its data field and extends
 * BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class ChatRoomSendResponse(
    val data: ChatRoomMessage
) : BasicResponse()
