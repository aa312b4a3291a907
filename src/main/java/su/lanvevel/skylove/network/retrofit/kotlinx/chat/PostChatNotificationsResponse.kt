/*
 * Serializable response holding a nullable list of chat notifications plus whatever BasicResponse
 * supplies.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostChatNotificationsResponse(
    val data: List<ChatNotification>?,
) : BasicResponse()
