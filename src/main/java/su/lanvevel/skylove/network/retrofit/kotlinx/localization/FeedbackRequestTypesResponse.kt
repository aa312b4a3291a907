/*
 * Holds the decoded list of feedback request types as BlockReason items, extends BasicResponse,
 * and lets the list be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class FeedbackRequestTypesResponse(
    val request_types: List<BlockReason>?,
    val error_msg: String? = "",
): BasicResponse()
