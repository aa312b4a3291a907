/*
 * Holds one gift's id, price and image, decoded by kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable

@Serializable
data class LocalizationGift(
    val id: String,
    val price: Int,
    val image: String
)
