/*
 * Decodes a response carrying optional block reasons and an error message, each null when its key
 * is missing.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetLocalizationBlockreasonappResponse(
    val block_reasons: List<BlockReason>? = null,
    val error_msg: String? = null
) : BasicResponse()
