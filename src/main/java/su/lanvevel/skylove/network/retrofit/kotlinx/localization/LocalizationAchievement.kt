/*
 * A kotlinx-serializable record of one achievement, holding its kind, title, description, price,
 * image and gender.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable

@Serializable
data class LocalizationAchievement(
    val kind: Int,
    val title: String,
    val description: String,
    val price: Int,
    val image: String,
    val gender: Int,
)
