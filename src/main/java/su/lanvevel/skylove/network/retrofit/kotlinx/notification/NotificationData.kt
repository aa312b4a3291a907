/*
 * Pairs the counters with a list of alerts, both required when decoding from JSON.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.notification

import kotlinx.serialization.Serializable

@Serializable
data class NotificationData(
    val count: NotificationCount, val alerts: List<NotificationAlert>
)
