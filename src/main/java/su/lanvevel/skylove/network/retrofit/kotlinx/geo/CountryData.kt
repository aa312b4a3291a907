/*
 * kotlinx-serializable country of code and name, nested inside AddressFull.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.geo

import kotlinx.serialization.Serializable

@Serializable
data class CountryData(
    val code: String,
    val name: String,
)
