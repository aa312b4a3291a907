/*
 * Serializable response that adds a nullable GroupChat data field to whatever BasicResponse
 * declares.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatRoomUpdateResponse(

   val data: GroupChat?
) : BasicResponse()
