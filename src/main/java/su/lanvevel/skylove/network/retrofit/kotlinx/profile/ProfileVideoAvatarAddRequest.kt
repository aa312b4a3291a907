/*
 * Serializable request body carrying content and preview ids plus an optional main-video flag.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileVideoAvatarAddRequest @JvmOverloads constructor(
    val content_id: String,
    val preview_id: String,
    val is_main_video: Boolean? = true
)
