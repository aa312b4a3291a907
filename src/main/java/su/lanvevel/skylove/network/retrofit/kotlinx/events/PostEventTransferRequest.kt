/*
 * Serializable body pairing a required event id string with an integer card value.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostEventTransferRequest(
    val event_id: String,
    val card: Int
)
