package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

/**
 * Message Notification
 *
 * Параметры уведомлений чата
 */

@Serializable
data class PostChatNotificationsRequest(
    val chat_id: String
)
