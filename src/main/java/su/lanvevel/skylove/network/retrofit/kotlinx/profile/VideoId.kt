/*
 * Wraps one string id so kotlinx.serialization reads and writes it under the video_id key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class VideoId(val video_id: String)
