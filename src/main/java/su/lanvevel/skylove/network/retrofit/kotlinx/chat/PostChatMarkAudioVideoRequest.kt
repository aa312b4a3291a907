/*
 * Serializable request body pairing one chat identifier with one message identifier.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatMarkAudioVideoRequest(
    val chat_id: String,
    val message_id: String
)
