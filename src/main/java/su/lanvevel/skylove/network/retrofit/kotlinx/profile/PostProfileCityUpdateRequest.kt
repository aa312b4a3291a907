/*
 * Request body for a city update, pairing a CountryData object with a city name string.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData

@Serializable
data class PostProfileCityUpdateRequest(
    val country: CountryData,
    val city: String,
)
