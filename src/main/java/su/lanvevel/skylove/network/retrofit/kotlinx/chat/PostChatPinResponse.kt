/*
 * Pin reply that adds a nullable string list to the fields inherited from BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatPinResponse(
    val data: List<String>?
) : BasicResponse()
