/*
 * Serializable pair of content_id and preview_id strings; both are required, since neither has a
 * default.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.media

import kotlinx.serialization.Serializable

@Serializable
data class ContentId(
  val content_id: String,
  val preview_id: String,
)
