/*
 * Serializable request body that pairs an id string with a PhotoCrop; neither has a default, so
 * both are required.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop

@Serializable
data class PostProfileAvatarUpdateRequest(
    val id: String,
    val crop: PhotoCrop
)
