/*
 * Serializable response holding one PostEventAddData in its data field, as a subclass of
 * BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostEventAddResponse(
    val data: PostEventAddData
) : BasicResponse()
