/*
 * Holds a single integer ban_count that kotlinx.serialization decodes from JSON.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class BanCount(
    val ban_count: Int,
)
