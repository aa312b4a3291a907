/*
 * Holds a user's profile as decoded for a chat, with relationship flags and nested avatar, VIP and
 * online-status objects.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus

/**
 * No property has a default, so decoding fails unless every key is present.
 */
@Serializable
data class UserFromChatInfo(
    val user_id: String,
    val name: String,
    val city: String,
    val verification: Int,
    val age: Int,
    val gender: Int,
    val is_liked: Boolean,
    val is_favorite: Boolean,
    val is_operator: Boolean,
    val avatar: ImageWithCrop,
    val vip: UserVipStatus,
    val online: UserOnlineStatus
)
