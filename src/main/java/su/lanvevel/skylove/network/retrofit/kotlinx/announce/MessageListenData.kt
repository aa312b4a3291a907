/*
 * Serializable pair of chat id and message id, for kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce

import kotlinx.serialization.Serializable

@Serializable
data class MessageListenData(
    val chat_id: String,
    val message_id: String
)
