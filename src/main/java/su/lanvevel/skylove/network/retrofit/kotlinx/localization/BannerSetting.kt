/*
 * Holds a banner's title, description and button text, all required strings decoded by
 * kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable

@Serializable
data class BannerSetting(
    val title: String,
    val description: String,
    val button: String
)
