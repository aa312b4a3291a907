/*
 * Serializable pair of integers, status and points, encoded by kotlinx.serialization under those
 * property names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class VerificationState(val status: Int, val points: Int)
