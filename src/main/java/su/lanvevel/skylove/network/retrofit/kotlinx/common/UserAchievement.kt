/*
 * Serializable achievement record: an enabled flag, a numeric kind and a date held as a Long.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
class UserAchievement(
    val enabled: Boolean,
    val date: Long,
    val kind: Int,
)
