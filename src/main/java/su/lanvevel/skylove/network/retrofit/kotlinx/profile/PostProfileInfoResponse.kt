/*
 * Serializable response extending BasicResponse with a nullable UserProfile in data, so callers
 * must handle null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile

@Serializable
data class PostProfileInfoResponse(val data: UserProfile?) : BasicResponse()
