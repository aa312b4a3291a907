/*
 * Serializable request body; property names serve as JSON keys, and only chat_id may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithRadius

@Serializable
data class PostChatRoomCostRequest(
    val chat_id: String?,
    val action: Int,
    val days: Int,
    val gender: Int,
    val location: LocationWithRadius
)
