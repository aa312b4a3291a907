/*
 * Serializable chat_id, message_id and integer status; property names become the serialized keys
 * unchanged.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChangeMessageStatusRequest(
    val chat_id: String,
    val message_id: String,
    val status: Int
)
