/*
 * Serializable chat search response that extends BasicResponse; its data list of matching private
 * chats may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatSearchResponse(
  val data: List<PrivateChatFromSearch>?,
) : BasicResponse()
