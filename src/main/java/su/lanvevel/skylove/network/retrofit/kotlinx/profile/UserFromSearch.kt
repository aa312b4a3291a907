/*
 * Holds one user entry from a search result, decoded from JSON into plain fields plus nested
 * avatar, video, VIP, online-status and location objects.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus

/**
 * Property names double as the JSON keys, so the snake_case names such as is_liked must match the
 * payload exactly. Every field is non-null and has no default, so a missing or null key makes
 * decoding throw.
 */
@Serializable
data class UserFromSearch(
    val id: String,
    val name: String,
    val age: Int,
    val distance: Long,
    val rating: Int,
    val verification: Int,
    val is_liked: Boolean,
    val is_liked_me: Boolean,
    val gender: Int,
    val avatar: ImageWithCrop,
    val avatar_video: VideoAvatar,
    val vip: UserVipStatus,
    val online: UserOnlineStatus,
    val location: LocationWithAddress,
)
