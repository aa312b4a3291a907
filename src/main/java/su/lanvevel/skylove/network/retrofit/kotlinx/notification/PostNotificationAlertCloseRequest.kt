/*
 * Serializes to a JSON object with one string field whose key is exactly alert_id.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.notification

import kotlinx.serialization.Serializable

@Serializable
data class PostNotificationAlertCloseRequest(
    val alert_id: String
)
