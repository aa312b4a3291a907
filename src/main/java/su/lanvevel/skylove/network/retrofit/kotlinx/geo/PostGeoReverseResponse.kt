/*
 * Deserializes a response whose nullable data holds one AddressFull, beside BasicResponse fields.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.geo

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostGeoReverseResponse(
    val data: AddressFull?
) : BasicResponse()
