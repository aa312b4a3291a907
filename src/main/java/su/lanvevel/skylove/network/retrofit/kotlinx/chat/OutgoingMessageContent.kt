/*
 * Holds an outgoing chat message's content for kotlinx serialization; only the type is required.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class OutgoingMessageContent @JvmOverloads constructor(
    val type: Int,
    val text: OutgoingMessageText? = null,
    val data_id: String? = null,
    val preview_id: String? = null,
    val time: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
)
