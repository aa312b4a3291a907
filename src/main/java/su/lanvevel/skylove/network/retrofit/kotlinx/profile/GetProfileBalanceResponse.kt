/*
 * Serializable response extending BasicResponse, whose data field carries a Balance or null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetProfileBalanceResponse(
    val data: Balance?,
) : BasicResponse()
