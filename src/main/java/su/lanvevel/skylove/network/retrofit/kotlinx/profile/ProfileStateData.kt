/*
 * Models a profile state response decoded with kotlinx.serialization, grouping VIP status,
 * verification, per-network points, an achievement map keyed by string, and counts.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Count
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserAchievement
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus

/**
 * No property has a default, so decoding fails whenever any key is missing from the JSON.
 */
@Serializable
data class ProfileStateData(
    val vip: UserVipStatus,
    val verification: VerificationState,
    val fb: PointsState,
    val vk: PointsState,
    val achievement: Map<String,UserAchievement>,
    val count: Count,
)
