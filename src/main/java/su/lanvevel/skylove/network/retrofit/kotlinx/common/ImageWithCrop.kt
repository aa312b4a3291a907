/*
 * Pairs an image id with its PhotoCrop; it can be serialized by kotlinx.serialization and by
 * java.io.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class ImageWithCrop(
    val id: String,
    val crop: PhotoCrop
) : java.io.Serializable
