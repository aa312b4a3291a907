/*
 * Holds one user entry from like matching as a kotlinx.serialization data class, with the avatar
 * and VIP status as nested serializable types.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus

/**
 * No property has a default value, so decoding fails if any of these keys is missing from the
 * input.
 */
@Serializable
data class UserFromLikeMatching(
    val user_id: String,
    val name: String,
    val age: Int,
    val gender: Int,
    val avatar: ImageWithCrop,
    val vip: UserVipStatus
)
