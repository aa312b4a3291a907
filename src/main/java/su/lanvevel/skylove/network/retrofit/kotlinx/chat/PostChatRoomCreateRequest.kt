/*
 * Request body for creating a chat room; kotlinx.serialization uses each property name, including
 * avatar_id, as its JSON key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithRadius

@Serializable
data class PostChatRoomCreateRequest(
        val title: String,
        val avatar_id: String,
        val days: Int,
        val gender: Int,
        val location:LocationWithRadius
)
