/*
 * Serializable request body for a user search around a location, with a radius, offset/limit
 * paging and a sort code.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress

@Serializable
data class PostProfileSearchUsersRequest(
    val radius: Int,
    val offset: Int,
    val limit: Int,
    val sort: Int,
    val location: LocationWithAddress
)
