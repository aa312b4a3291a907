/*
 * Carries eight on/off push-notification flags, serialized under their property names as written,
 * snake_case included.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is absent.
 */
@Serializable
data class SettingsPush(
	val message: Boolean,
	val match: Boolean,
	val like: Boolean,
	val watch: Boolean,
	val gift: Boolean,
	val achieve: Boolean,
	val like_online: Boolean,
	val favorite_online: Boolean,
)
