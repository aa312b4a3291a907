/*
 * Request body for the compass call, sending an Int radius together with a LocationWithAddress.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress

@Serializable
data class PostProfileCompassRequest(
    val radius: Int,
    val location: LocationWithAddress,
)
