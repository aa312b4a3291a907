/*
 * Serializable likes response that extends BasicResponse with a nullable list of
 * ProfileLikeViewData, so callers must handle null data.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostProfileLikesResponse(
    val data: List<ProfileLikeViewData>?,
) : BasicResponse()
