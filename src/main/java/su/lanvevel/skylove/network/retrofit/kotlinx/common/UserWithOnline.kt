/*
 * Bundles a user's profile with avatar, verification, VIP, online and count details as one
 * kotlinx.serialization type.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

/**
 * Only city is nullable.
 */
@Serializable
data class UserWithOnline(
    val id: String,
    val name: String,
    val city: String?,
    val age: Int,
    val gender: Int,
    val avatar: ImageWithCrop,
    val verification: Int,
    val vip: UserVipStatus,
    val online: UserOnlineStatus,
    val count: Count,
)
