/*
 * Serializable request body naming the content to add as a profile video and whether it becomes
 * the main one.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class AddVideoToProfileRequest(
    val content_id: String,
    val is_main_video: Boolean,
)
