/*
 * Serializable request with event id, card number, email, name and postcode; property names serve
 * unchanged as serialized keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class TransferGiftRequest(
    val event_id: String,
    val card: Long,
    val email: String,
    val firstname: String,
    val lastname: String,
    val postcode: String,
)
