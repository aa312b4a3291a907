/*
 * Serializable record pairing a LocationWithAddress with an integer show_user_on_map_count;
 * neither field is nullable.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress

@Serializable
data class LocationUserData(
    val show_user_on_map_count: Int,
    val location:  LocationWithAddress
)
