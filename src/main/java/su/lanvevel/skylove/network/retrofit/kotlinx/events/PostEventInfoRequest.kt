/*
 * Request body for an event lookup; kotlinx.serialization writes the single field under the JSON
 * key event_id.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostEventInfoRequest(val event_id: String)
