/*
 * Holds three boolean translation flags for a chat, serializable through kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatInfoTranslate(
    val possible: Boolean, val available: Boolean, val status: Boolean
)
