/*
 * Serializable body of three integers whose property names, age_min included, become the
 * serialized keys verbatim.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileSearchUpdateRequest(
    val gender: Int,
    val age_min: Int,
    val age_max: Int
)
