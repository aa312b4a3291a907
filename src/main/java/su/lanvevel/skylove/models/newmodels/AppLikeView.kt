/*
 * Holds one like or view entry for display; type holds one of the four companion constants, 0 to
 * 3.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus

/**
 * isNew is the only var, so the new flag can be cleared in place.
 */
data class AppLikeView(
    val type: Int,
    val name: String,
    val age: Int,
    val distance: Long,
    val vip: Boolean,
    val verification: Boolean,
    val online: UserOnlineStatus?,
    val isLiked: Boolean,
    val isLikedMe: Boolean,
    val avatar: ImageWithCrop?,
    val gender: Int,
    var isNew: Boolean,
    val userId: String,
    val date: Long,
    val is_blurred: Boolean
) {
    companion object {
        const val TYPE_AD_LIKE = 0
        const val TYPE_AD_VIEW = 1
        const val TYPE_LIKE = 2
        const val TYPE_VIEW = 3
    }
}
