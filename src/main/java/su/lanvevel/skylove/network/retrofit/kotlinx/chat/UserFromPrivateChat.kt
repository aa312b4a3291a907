/*
 * Describes one user as seen in a private chat, decoded by kotlinx.serialization from a server
 * response, with nested avatar, VIP and online status objects.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus

/**
 * Property names serve as JSON keys unchanged, so renaming one breaks decoding; only city accepts
 * null.
 */
@Serializable
data class UserFromPrivateChat(
    val user_id: String,
    val name: String,
    val city: String?,
    val age: Int,
    val gender: Int,
    val is_favorite: Boolean,
    val avatar: ImageWithCrop,
    val vip: UserVipStatus,
    val online: UserOnlineStatus
)
