package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

/**
 * Стоимость отправки сообщений
 *
 * @param cost Стоимость сообщений
 * @param count Число сообщений
 */
@Serializable
data class ChatSendingCostData(
    val cost: Int,
    val count: Int
)
