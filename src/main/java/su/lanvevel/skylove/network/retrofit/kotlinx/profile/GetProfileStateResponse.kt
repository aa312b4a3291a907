/*
 * Decodes a profile state reply: the shared BasicResponse fields plus a data payload that may be
 * null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetProfileStateResponse(val data: ProfileStateData?) : BasicResponse()
