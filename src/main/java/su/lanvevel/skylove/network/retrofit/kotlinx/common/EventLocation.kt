/*
 * Pairs an address with latitude, longitude and an integer radius, serialized by
 * kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EventLocation(
    val address: String,
    val radius: Int,
    val lat: Double,
    val lng: Double
)
