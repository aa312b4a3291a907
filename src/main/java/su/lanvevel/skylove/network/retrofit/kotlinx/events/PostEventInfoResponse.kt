/*
 * Decodes an event-info reply, with the Event object under the key data alongside any fields
 * inherited from BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event

@Serializable
data class PostEventInfoResponse(val data: Event) : BasicResponse()
