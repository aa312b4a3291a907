/*
 * Kotlinx-serializable request body whose only field is the photo_id string.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfilePhotoDeleteRequest(
    val photo_id: String
)
