/*
 * Serializable payload sending a boolean state for defendant_id, with video_id and content_id
 * nullable, so either or both may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class EstimateUserVideoRequest(
    val defendant_id: String,
    val video_id: String?,
    val content_id: String?,
    val state: Boolean,
)
