/*
 * Serializable user profile with nested image, VIP and social-status types; no field has a
 * default, so decoding needs every field.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EventUser(
    val id: String,
    val name: String,
    val city: String,
    val age: Int,
    val gender: Int,
    val avatar: ImageWithCrop,
    val verification: Int,
    val vip: UserVipStatus,
    val social: UserSocialStatus,
)
