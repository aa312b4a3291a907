/*
 * Bundles an age, a points count and nested search preferences into one kotlinx-serializable
 * value.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.SearchPreferences

@Serializable
data class ProfileCreateData(
    val age: Int,
    val points: Int,
    val search: SearchPreferences
)
