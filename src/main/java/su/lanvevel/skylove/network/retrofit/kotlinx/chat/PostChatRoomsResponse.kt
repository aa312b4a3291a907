/*
 * Serializable response pairing BasicResponse's fields with a nullable ChatRoomsData payload named
 * data.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatRoomsResponse(

    val data: ChatRoomsData?
) : BasicResponse()
