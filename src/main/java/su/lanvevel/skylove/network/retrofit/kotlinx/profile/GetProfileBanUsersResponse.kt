/*
 * Serializable response extending BasicResponse, whose data field carries a list of BanInfo
 * entries or null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetProfileBanUsersResponse(
    val data: List<BanInfo>?,
) : BasicResponse()
