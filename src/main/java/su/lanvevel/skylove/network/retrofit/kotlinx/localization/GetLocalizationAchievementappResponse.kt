/*
 * Serializable response carrying an optional achievement localization list; a missing data field
 * decodes as null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetLocalizationAchievementappResponse(
    val data: List<LocalizationAchievement>? = null
) : BasicResponse()
