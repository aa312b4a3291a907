/*
 * Holds search filter settings, serialized by kotlinx with property names as keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class SearchPreferences (
        val gender: Int,
        val age_min: Int,
        val age_max: Int,
        val radius: Int,
        val location: LocationWithAddress
)
