/*
 * Serializable request body carrying the new profile name as its only string field.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileNameUpdateRequest(
    val name: String
)
