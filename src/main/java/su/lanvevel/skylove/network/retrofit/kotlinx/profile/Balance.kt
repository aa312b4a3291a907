/*
 * Serializable model with points, verification and social status; every field lacks a default, so
 * decoding requires all three.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserSocialStatus

@Serializable
data class Balance (
    val points: Int,
    val verification: Int,
    val social: UserSocialStatus
)
