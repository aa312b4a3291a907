/*
 * Decodes a notifications reply as the BasicResponse fields plus a nullable NotificationData
 * payload under the data key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.notification

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetNotificationNotificationsResponse(
    val data: NotificationData?,
) : BasicResponse()
