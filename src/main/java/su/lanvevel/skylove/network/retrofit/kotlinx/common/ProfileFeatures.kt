/*
 * Holds a profile's attributes as integer codes plus a list of purpose codes, serialized by
 * kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all nine fields are present.
 */
@Serializable
data class ProfileFeatures(
    val height: Int,
    val figure: Int,
    val children: Int,
    val smoking: Int,
    val alcohol: Int,
    val education: Int,
    val job: Int,
    val zodiac: Int,
    val purposes: List<Int>
)
