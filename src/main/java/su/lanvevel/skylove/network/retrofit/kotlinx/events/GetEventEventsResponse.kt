/*
 * Wraps EventsData as the required data payload of an events reply built on BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetEventEventsResponse(
    val data: EventsData
) : BasicResponse()
