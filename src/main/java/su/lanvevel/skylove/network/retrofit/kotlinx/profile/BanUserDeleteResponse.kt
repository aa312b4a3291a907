/*
 * Serializable response pairing a BanDelayData payload with the fields it inherits from
 * BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class BanUserDeleteResponse(
    val data: BanDelayData
): BasicResponse()
