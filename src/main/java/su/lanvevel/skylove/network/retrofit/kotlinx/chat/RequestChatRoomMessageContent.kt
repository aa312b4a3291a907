/*
 * Serializable chat message payload with a required numeric type and text, plus optional ids, time
 * and coordinates.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so input without them still decodes.
 */
@Serializable
data class RequestChatRoomMessageContent(
    val type: Int,
    val text: String,
    val data_id: String? = null,
    val preview_id: String? = null,
    val time: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
)
