/*
 * Serializable wrapper for an outgoing message's text, holding one required string.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class OutgoingMessageText(
    val original: String
)
