/*
 * Serializable user profile whose keys match the property names exactly, with VIP and social
 * status nested as their own objects.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val user_id: String,
    val name: String,
    val city: String,
    val age: Int,
    val gender: Int,
    val avatar_id: String,
    val verification: Int,
    val vip: UserVipStatus,
    val social: UserSocialStatus,
)
