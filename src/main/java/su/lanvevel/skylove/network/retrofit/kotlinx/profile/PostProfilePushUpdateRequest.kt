/*
 * Holds eight integer settings for kotlinx.serialization, whose snake_case property names become
 * the serialized keys unchanged.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfilePushUpdateRequest(
    val message: Int,
    val match: Int,
    val like: Int,
    val watch: Int,
    val gift: Int,
    val achieve: Int,
    val like_online: Int,
    val favorite_online: Int
)
