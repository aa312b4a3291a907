/*
 * Extends BasicResponse with an optional list of LocalizationGift; an absent data field decodes to
 * null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetLocalizationGiftappResponse(
  val data: List<LocalizationGift>? = null,
) : BasicResponse()
