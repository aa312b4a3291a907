/*
 * Serializable payload that pairs one private chat message with the chat_id of its chat.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatSendData(
  val message: PrivateChatMessage,
  val chat_id: String,
)
