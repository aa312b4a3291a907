/*
 * Models a serializable FAQ response as a list of maps from String keys to Question lists; faq has
 * no default, so default Json decoding requires the field.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetLocalizationFaqappResponse(
    val faq: List<Map<String, List<Question>>>?,
    val error_msg: String? = null,
) : BasicResponse()
