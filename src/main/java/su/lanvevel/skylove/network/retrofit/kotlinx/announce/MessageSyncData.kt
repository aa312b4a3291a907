package su.lanvevel.skylove.network.retrofit.kotlinx.announce

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChatMessage

/**
 * The message is nested as an object, so PrivateChatMessage must be serializable too.
 */
@Serializable
data class MessageSyncData(
    val chat_id: String, // chat where this message sent to
    val message: PrivateChatMessage
)
