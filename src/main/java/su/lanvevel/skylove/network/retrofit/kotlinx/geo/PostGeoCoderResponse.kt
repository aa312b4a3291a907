/*
 * Serializable response whose data holds Coordinates, or null when absent, together with whatever
 * it inherits from BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.geo

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Coordinates

@Serializable
data class PostGeoCoderResponse(
    val data: Coordinates?
) : BasicResponse()
