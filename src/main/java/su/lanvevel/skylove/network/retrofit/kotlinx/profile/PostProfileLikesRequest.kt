/*
 * Serializable likes request body holding a like_date Long and an Int limit, keyed by property
 * name.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileLikesRequest(
    val like_date: Long,
    val limit: Int,
)
