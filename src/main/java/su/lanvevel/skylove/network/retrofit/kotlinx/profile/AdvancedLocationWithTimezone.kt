/*
 * Same fields as AdvancedLocation plus an integer time_zone; kotlinx.serialization uses property
 * names as keys, so that key stays snake_case.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData

@Serializable
data class AdvancedLocationWithTimezone(
    val lat: Double,
    val lng: Double,
    val country: CountryData,
    val city: String,
    val address: String,
    val time_zone: Int
)
