/*
 * Extends BasicResponse with a nullable SendEventNotificationData payload, decoded with
 * kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class SendEventNotificationResponse(
    val data: SendEventNotificationData?
) : BasicResponse()
