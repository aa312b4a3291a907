/*
 * Serializable response that adds a nullable MinutesPassData payload to whatever BasicResponse
 * carries.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class MinutePassResponse(
    val data: MinutesPassData?
) : BasicResponse()
