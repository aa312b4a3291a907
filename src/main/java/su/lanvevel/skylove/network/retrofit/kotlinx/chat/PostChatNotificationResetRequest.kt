package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

/**
 * Message Notification
 *
 * Сброс уведомлений чата
 */

@Serializable
data class PostChatNotificationResetRequest(
    val notification_id: String
)
