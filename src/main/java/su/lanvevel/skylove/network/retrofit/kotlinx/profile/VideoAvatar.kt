/*
 * Serializable pair of string ids whose snake_case property names are used directly as serialized
 * keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class VideoAvatar(val content_id: String, val preview_id: String)
