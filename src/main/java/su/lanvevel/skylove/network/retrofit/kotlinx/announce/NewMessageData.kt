/*
 * Serializable payload pairing a chat_id string with one PrivateChatMessage; kotlinx.serialization
 * matches these exact property names as keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChatMessage

@Serializable
data class NewMessageData(
    val chat_id: String,
    val message: PrivateChatMessage
)
