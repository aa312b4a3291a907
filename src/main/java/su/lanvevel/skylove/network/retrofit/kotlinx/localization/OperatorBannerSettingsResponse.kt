/*
 * Response for kotlinx serialization that wraps one BannerSetting under the JSON key "data".
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class OperatorBannerSettingsResponse(
    val data: BannerSetting
) : BasicResponse()
