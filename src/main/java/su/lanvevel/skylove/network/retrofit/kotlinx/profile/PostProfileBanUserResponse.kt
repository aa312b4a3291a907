/*
 * Extends BasicResponse with a nullable data payload of type BanCount, so callers must handle data
 * being null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostProfileBanUserResponse(

	val data: BanCount?
) : BasicResponse()
