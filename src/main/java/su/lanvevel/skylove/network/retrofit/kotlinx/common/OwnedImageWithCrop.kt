/*
 * Serializable model tying an image id to its own flag and a PhotoCrop.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class OwnedImageWithCrop(
    val id: String,
    val own: Boolean,
    val crop: PhotoCrop
)
