/*
 * Serializable request body naming one chat and the defendant_id whose ban is checked.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatRoomBanCheckRequest(
    val chat_id: String,
    val defendant_id: String
)
