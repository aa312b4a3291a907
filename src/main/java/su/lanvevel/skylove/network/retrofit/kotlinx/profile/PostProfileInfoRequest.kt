/*
 * Serializable request body carrying a user id and boolean photos, gifts and videos flags.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileInfoRequest(
    val user_id: String,
    val photos: Boolean,
    val gifts: Boolean,
    val videos: Boolean
)
