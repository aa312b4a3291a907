/*
 * Carries one Int points value; with no default, decoding fails unless the input supplies it.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PointsReward(
    val points: Int,
)
