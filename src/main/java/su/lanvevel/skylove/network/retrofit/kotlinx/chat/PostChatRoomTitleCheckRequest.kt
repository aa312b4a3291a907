/*
 * Serializable request body holding only the chat room title to check.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatRoomTitleCheckRequest(
    val title: String
)
