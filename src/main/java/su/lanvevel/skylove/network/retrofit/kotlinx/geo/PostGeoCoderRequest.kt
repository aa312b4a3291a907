/*
 * Serializable request body that carries one address string, encoded under the key address.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.geo

import kotlinx.serialization.Serializable

@Serializable
data class PostGeoCoderRequest(
    val address: String
)
