/*
 * Serializable response carrying a nullable list of Gift objects in its data field, on top of
 * whatever BasicResponse declares.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Gift

@Serializable
data class GetProfileGiftsResponse(
    val data: List<Gift>?
) : BasicResponse()
