/*
 * Serializable kotlinx.serialization model pairing an address and its latitude/longitude with an
 * integer radius.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class LocationWithRadius(
    val address: String,
    val radius: Int,
    val lat: Double,
    val lng: Double
)
