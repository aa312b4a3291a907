/*
 * Holds one points count as a Long, so it can exceed Int range, unlike the sibling classes.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class MinutesPassData(
    val points: Long,
)
