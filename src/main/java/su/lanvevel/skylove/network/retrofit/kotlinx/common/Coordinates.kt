/*
 * Kotlinx-serializable value holding an address, an integer radius and float latitude and
 * longitude.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates (
    val address: String,
    val radius: Int,
    val lat: Float,
    val lng: Float
)
