/*
 * Serializable payload pairing one group chat with the list of its member users.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatRoomInfoData(
                                val chat: GroupChat,
                                val members: List<UserFromGroupChat>,
)
