/*
 * Takeover reply that adds to the fields inherited from BasicResponse a GroupChat data field,
 * which may be JSON null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatRoomTakeoverResponse(
    val data: GroupChat?
) : BasicResponse()
