/*
 * Serializable BasicResponse subtype carrying a nullable list of ApiPhoto items, so callers must
 * treat null apart from an empty list.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetProfilePhotosResponse(val data: List<ApiPhoto>?) : BasicResponse()
