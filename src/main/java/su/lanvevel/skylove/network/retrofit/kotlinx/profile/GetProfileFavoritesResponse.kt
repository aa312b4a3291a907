/*
 * Serializable response whose data field holds a nullable list of FavoritesListResponse entries,
 * extending BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetProfileFavoritesResponse(
    val data: List<FavoritesListResponse>?
) : BasicResponse()
