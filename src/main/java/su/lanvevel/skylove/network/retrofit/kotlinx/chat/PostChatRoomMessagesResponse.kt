/*
 * Extends BasicResponse with a ChatRoomMessage list that can be null, which is distinct from
 * empty.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatRoomMessagesResponse(
    val data: List<ChatRoomMessage>?,
) : BasicResponse()
