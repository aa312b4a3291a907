/*
 * Models one private chat message for kotlinx serialization, where each property name, snake_case
 * included, is its serialized key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PrivateChatMessage(
    val message_id: String,
    val sender_id: String,
    val create: Long,
    val shared: Boolean,
    val content: PrivateChatMessageContent,
    val status: Int,
    val state: Int,
)
