/*
 * Serializable request body pairing an event id with a Long time; property names serve as JSON
 * keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class MeetingRequest(
    val event_id: String,
    val time: Long,
)
