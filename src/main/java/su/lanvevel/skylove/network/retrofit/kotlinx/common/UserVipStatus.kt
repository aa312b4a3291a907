/*
 * Holds a VIP enabled flag and a Long expire value, serialized under those exact property names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class UserVipStatus(
	val enabled: Boolean,
	val expire: Long
)
