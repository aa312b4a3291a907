/*
 * One user in search results. showRating, showDistance and isAvatarVideo are the only fields that
 * can change after construction, and as data class properties they take part in equals and
 * hashCode.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus

data class AppSearchUser (
    val userId: String,
    val name: String,
    val age: Int,
    val online: UserOnlineStatus,
    val vip: Boolean,
    val avatar: ImageWithCrop,
    val gender: Int,
    val isLiked: Boolean,
    val isMutualLike: Boolean,
    val verification: Boolean,
    val rating: Int,
    var showRating: Boolean,
    val distance: Long,
    var showDistance: Boolean,
    var isAvatarVideo: Boolean
)
