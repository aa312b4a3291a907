/*
 * Deserializes a response whose nullable data holds a list of strings, beside BasicResponse
 * fields.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.geo

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostGeoCompleteResponse(
    val data: List<String>?
) : BasicResponse()
