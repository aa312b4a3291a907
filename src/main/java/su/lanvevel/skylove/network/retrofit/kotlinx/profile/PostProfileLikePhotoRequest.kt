/*
 * Serializable request body naming a photo, its content and defendant_id, plus a Boolean state
 * flag.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileLikePhotoRequest(
    val defendant_id: String,
    val photo_id: String,
    val content_id: String,
    val state: Boolean,
)
