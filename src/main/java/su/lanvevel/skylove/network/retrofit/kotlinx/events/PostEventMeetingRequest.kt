/*
 * Request body pairing an event identifier with a Long time, serialized under the keys event_id
 * and time.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostEventMeetingRequest(
    val event_id: String,
    val time: Long
)
