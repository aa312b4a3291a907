/*
 * Response to chat room creation: the BasicResponse fields plus data, a GroupChat that may be
 * null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatRoomCreateResponse (
        val data: GroupChat?
) : BasicResponse()
