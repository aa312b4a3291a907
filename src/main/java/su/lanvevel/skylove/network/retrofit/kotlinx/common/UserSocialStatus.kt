/*
 * Holds two booleans, vk and fb, serialized under JSON keys with the same names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class UserSocialStatus(
	val vk: Boolean,
	val fb: Boolean
)
