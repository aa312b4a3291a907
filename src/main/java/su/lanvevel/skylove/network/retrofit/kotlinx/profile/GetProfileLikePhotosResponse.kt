/*
 * Serializable BasicResponse subtype whose nullable data field decodes into LikePhotosData, so
 * readers must check it for null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetProfileLikePhotosResponse(val data: LikePhotosData?) : BasicResponse()
