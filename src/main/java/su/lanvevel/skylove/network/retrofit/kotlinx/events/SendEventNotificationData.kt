/*
 * Serializable pair of a Long date and an Int count, serialized under those property names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class SendEventNotificationData(
    val date: Long,
    val count: Int
)
