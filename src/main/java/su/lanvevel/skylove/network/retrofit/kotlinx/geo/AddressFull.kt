/*
 * kotlinx-serializable address with nested CountryData, full text, city and component strings.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.geo

import kotlinx.serialization.Serializable

@Serializable
data class AddressFull(
    val country: CountryData,
    val address: String,
    val components: List<String>,
    val city: String,
)
