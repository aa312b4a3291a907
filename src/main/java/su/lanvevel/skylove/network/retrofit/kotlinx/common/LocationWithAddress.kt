/*
 * Holds a latitude and longitude with an address string, serializable only through
 * kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class LocationWithAddress(
    val lat: Double,
    val lng: Double,
    val address: String,
)
