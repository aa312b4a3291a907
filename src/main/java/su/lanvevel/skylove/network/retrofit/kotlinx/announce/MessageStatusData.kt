/*
 * Serializable record of one chat message's integer status, via kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce

import kotlinx.serialization.Serializable

@Serializable
data class MessageStatusData(
    val chat_id: String,
    val message_id: String,
    val message_status: Int
)
