/*
 * Serializable request body: lat and lng as doubles, plus a nullable lang.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.geo

import kotlinx.serialization.Serializable

@Serializable
data class PostGeoReverseRequest(
    val lat: Double,
    val lng: Double,
    val lang: String?
)
