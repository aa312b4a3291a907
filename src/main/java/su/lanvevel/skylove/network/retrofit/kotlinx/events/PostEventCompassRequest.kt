/*
 * Serializable request body pairing an integer radius with a location that also carries an
 * address.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress

@Serializable
data class PostEventCompassRequest(
    val radius: Int,
    val location: LocationWithAddress
)
