/*
 * Serializable pair of a nullable chat_own GroupChat and a nullable list of GroupChat entries.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomsData(
    val chat_own: GroupChat?,
    val chats: List<GroupChat>?
)
