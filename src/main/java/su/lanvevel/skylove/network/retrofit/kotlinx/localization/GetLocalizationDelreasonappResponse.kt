/*
 * Decodes a response with a nullable list of delete reasons; unlike the other two responses, data
 * declares no default value.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetLocalizationDelreasonappResponse(
    val data: List<DeleteReason>?
) : BasicResponse()
