/*
 * Serializable chat message payload whose snake_case property names are used verbatim as JSON
 * keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomMessageContent(
	val type: Int,
	val text: String,
	val data_id: String?,
	val preview_id: String?,
	val time: String?,
	val lat: Float?,
	val lng: Float?,
)
