/*
 * Describes one group chat for kotlinx.serialization, grouping its title, avatar, location,
 * lifetime, an optional owner and its ban state.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithRadius

/**
 * No property has a default, so each must be present when decoding; only owner accepts null.
 */
@Serializable
data class GroupChat(
    val chat_id: String,
    val title: String,
    val avatar_id: String,
    val can_take_over: Boolean,
    val gender: Int,
    val location: LocationWithRadius,
    val lifetime: ChatLifetime,
    val owner: UserFromGroupChat?,
    val ban: GroupChatBan
)
