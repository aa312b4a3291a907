/*
 * Pairs a GroupChatBan with its defendant user, both serialized through kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class BanCheckData(
    val ban: GroupChatBan,
    val defendant: UserFromGroupChat
)
