/*
 * Serializable private chat message content: an integer type code plus nullable text, data and
 * preview ids, time, and latitude/longitude coordinates.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PrivateChatMessageContent(
    val type: Int,
    val text: MessageTextWithTranslation?,
    val data_id: String?,
    val preview_id: String?,
    val time: String?,

    val lat: Float?,
    val lng: Float?,
)
