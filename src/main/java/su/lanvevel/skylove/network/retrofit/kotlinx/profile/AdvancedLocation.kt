/*
 * Serializable location record holding coordinates plus country, city and address;
 * kotlinx.serialization maps each property to a field of the same name.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData

@Serializable
data class AdvancedLocation(
    val lat: Double,
    val lng: Double,
    val country: CountryData,
    val city: String,
    val address: String
)
