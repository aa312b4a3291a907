/*
 * Immutable chat message content: a numeric type, text with translation, and nullable ids, time,
 * lat and lng.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.kotlinx.chat.MessageTextWithTranslation

data class AppChatMessageContent(
    val type: Int,
    val text: MessageTextWithTranslation,
    val dataId: String?,
    val previewId: String?,
    val time: String?,
    val lat: Float?,
    val lng: Float?
)
