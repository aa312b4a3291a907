/*
 * Serializable response adding a nullable list of ProfileLikeViewData entries to BasicResponse, so
 * absent data is allowed.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostProfileViewsResponse(
    val data: List<ProfileLikeViewData>?
) : BasicResponse()
