/*
 * Serializable reply extending BasicResponse whose data field carries a VideoId, or null when the
 * payload is absent.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class AddVideoToProfileResponse(val data: VideoId?) : BasicResponse()
