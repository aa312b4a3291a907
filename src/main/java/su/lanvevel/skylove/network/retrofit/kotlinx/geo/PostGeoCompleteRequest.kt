/*
 * Serializable request body that carries one input string, encoded under the key input.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.geo

import kotlinx.serialization.Serializable

@Serializable
data class PostGeoCompleteRequest(
    val input: String
)
