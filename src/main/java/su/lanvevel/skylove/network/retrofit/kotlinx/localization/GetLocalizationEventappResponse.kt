/*
 * Models a serializable localized-events response whose events and error_msg both default to null
 * when absent from the payload.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetLocalizationEventappResponse(
    val events: List<EventCategory>? = null,
    val error_msg: String? = null,
) : BasicResponse()
