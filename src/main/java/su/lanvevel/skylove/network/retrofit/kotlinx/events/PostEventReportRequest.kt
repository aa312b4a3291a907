/*
 * Serializable body where the event id and integer reason are required, while the content id and
 * message may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostEventReportRequest(
    val event_id: String,
    val content_id: String?,
    val message: String?,
    val reason: Int
)
