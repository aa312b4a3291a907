/*
 * Serializable favorites entry holding a Long date, an is_new flag and the nested
 * UserFromFavorites.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesListResponse(
    val date: Long,
    val is_new: Boolean,
    val user: UserFromFavorites,
)
