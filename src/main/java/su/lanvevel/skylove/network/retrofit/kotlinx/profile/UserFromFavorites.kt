/*
 * Holds one user entry from a favorites list as a kotlinx.serialization data class, nesting the
 * avatar, VIP, online-status and count objects from the common package.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Count
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus

@Serializable
data class UserFromFavorites(
    val id: String,
    val name: String,
    val age: Int,
    val city: String,
    val distance: Long,
    val gender: Int,
    val is_liked: Boolean,
    val is_liked_me: Boolean,
    val avatar: ImageWithCrop,
    val vip: UserVipStatus,
    val online: UserOnlineStatus,
    val count: Count,
)
