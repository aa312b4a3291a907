/*
 * Serializable request body holding a page number and an unread flag.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatChatsRequest(
    val page: Int,
    val unread: Boolean,
)
