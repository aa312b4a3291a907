/*
 * Serializable response that extends BasicResponse and adds a nullable PointsReward in data, so
 * callers must handle a missing reward.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostProfileSocialUpdateResponse(
    val data: PointsReward?
) : BasicResponse()
