/*
 * Immutable favorite-user entry holding a Long date, profile basics, like flags and online status;
 * here vip is a plain Boolean, not a status object.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus

data class AppFavoriteUser(
    val date: Long,
    val userId: String,
    val name: String,
    val age: Int,
    val distance: Long,
    val isLiked: Boolean,
    val isMutualLike: Boolean,
    val online: UserOnlineStatus,
    val vip: Boolean,
    val avatar: ImageWithCrop,
    val gender: Int
)
