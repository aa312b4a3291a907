/*
 * Decodes a media upload reply as the BasicResponse fields plus a nullable ContentId under data.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.media

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostMediaUploadResponse(
    val data: ContentId?,
) : BasicResponse()
