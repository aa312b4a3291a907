/*
 * Request body for sending an event notification, serialized with kotlinx.serialization;
 * content_id and message may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class SendEventNotificationRequest(
    val event_id: String,
    val content_id: String?,
    val message: String?,
    val type: Int
)
