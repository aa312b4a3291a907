/*
 * Holds an online flag and a Long last_visit value; without @SerialName, the JSON keys match the
 * property names exactly.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class UserOnlineStatus(
	val enabled: Boolean,
	val last_visit: Long
)
