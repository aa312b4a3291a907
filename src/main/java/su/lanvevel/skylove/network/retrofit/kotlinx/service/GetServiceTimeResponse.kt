/*
 * Serializable reply that extends BasicResponse with a ServerTime payload read from the data key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.service

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetServiceTimeResponse(
    val data: ServerTime,
) : BasicResponse()
