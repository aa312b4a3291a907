/*
 * Serializable payload carrying the id of a chat that was read.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce

import kotlinx.serialization.Serializable

@Serializable
data class ChatReadData(val chat_id: String)
