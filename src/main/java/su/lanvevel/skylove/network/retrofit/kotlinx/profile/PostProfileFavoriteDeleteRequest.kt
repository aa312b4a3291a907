/*
 * Favorite-delete request body; users must be non-null, though an empty list still serializes.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileFavoriteDeleteRequest(
    val users: List<String>
)
