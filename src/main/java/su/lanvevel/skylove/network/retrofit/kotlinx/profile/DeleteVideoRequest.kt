/*
 * Serializable request body with two nullable string ids, encoded under their exact property
 * names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class DeleteVideoRequest(
    val content_id: String?,
    val video_id: String?
)
