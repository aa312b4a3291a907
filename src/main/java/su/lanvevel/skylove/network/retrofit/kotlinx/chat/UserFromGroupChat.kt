/*
 * Holds one group-chat user's id, profile fields, avatar and VIP status as a kotlinx-serializable
 * value.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus

/**
 * Keys match property names such as user_id; every field is required and non-null, so input
 * missing any key fails to decode.
 */
@Serializable
data class UserFromGroupChat(
    val user_id: String,
    val name: String,
    val age: Int,
    val city: String,
    val gender: Int,
    val avatar: ImageWithCrop,
    val vip: UserVipStatus
)
