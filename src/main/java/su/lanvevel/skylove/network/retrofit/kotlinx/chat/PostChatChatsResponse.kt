/*
 * Serializable response extending BasicResponse, whose data list of PrivateChat entries may be
 * null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatChatsResponse(val data: List<PrivateChat>?) : BasicResponse()
