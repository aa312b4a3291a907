/*
 * Pairs an enabled flag with an Int points count; neither field has a default, so both must be
 * present when decoded.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PointsState(
    val enabled: Boolean,
    val points: Int,
)
