/*
 * Models the reply to deleting an event, carrying the deleted event in data alongside
 * BasicResponse's fields.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.DeletedEvent

@Serializable
class DeleteEventResponse(
    val data: DeletedEvent
) : BasicResponse()
