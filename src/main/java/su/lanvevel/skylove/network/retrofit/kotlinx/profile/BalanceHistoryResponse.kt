/*
 * Serializable response that adds a nullable list of BalanceHistoryData to BasicResponse, so
 * callers must handle a null list as well as an empty one.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class BalanceHistoryResponse(
    val data: List<BalanceHistoryData>?
) : BasicResponse()
