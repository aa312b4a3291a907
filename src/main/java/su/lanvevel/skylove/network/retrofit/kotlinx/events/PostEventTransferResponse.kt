/*
 * Serializable response extending BasicResponse, with its Status payload under the serialized key
 * data.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostEventTransferResponse(
    val data: Status
) : BasicResponse()
