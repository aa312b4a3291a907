/*
 * Serializable response extending BasicResponse, adding a nullable LikeMatching payload in data.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class LikeResponse(
    val data: LikeMatching?,
) : BasicResponse()
