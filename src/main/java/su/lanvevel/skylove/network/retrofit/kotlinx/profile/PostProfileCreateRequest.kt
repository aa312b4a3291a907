/*
 * Describes the JSON body sent to create a user profile, decoded and encoded with
 * kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData

@Serializable
data class PostProfileCreateRequest(
    val name: String,
    val gender: Int,
    val birthday: Long,
    val avatar: ImageWithCrop,

    val city: String,
    val country: CountryData,
    val utm: String,
    val location: AdvancedLocation,
    val time_zone: Int,
)
