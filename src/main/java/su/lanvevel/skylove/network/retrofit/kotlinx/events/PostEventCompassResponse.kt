/*
 * Serializable response that adds a nullable list of Event items to the fields inherited from
 * BasicResponse, so callers must handle a null data value.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event

@Serializable
data class PostEventCompassResponse(
    val data: List<Event>?,
) : BasicResponse()
