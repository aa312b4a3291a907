/*
 * Serializable record whose three fields are all nullable, so any of reward_kind, user or gift may
 * be null in a given instance and must be checked before use.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Gift
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithDistance

@Serializable
data class BalanceMetaData(
    val reward_kind: Int?,
    val user: UserWithDistance?,
    val gift: Gift?
)
