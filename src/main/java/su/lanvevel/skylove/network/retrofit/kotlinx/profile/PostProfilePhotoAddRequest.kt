/*
 * Kotlinx-serializable request body holding a content id, where is_main_photo defaults to false
 * and @JvmOverloads lets Java callers leave it out.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfilePhotoAddRequest @JvmOverloads constructor(
    val content_id: String,
    val is_main_photo: Boolean? = false
)
