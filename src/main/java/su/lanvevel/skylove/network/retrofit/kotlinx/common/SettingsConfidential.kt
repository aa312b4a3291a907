/*
 * Carries a user's eight privacy and contact flags, with snake_case property names that serve
 * directly as the serialized keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the eight keys is missing.
 */
@Serializable
data class SettingsConfidential(
        val locate: Boolean,
        val map_visible: Boolean,
        val gifts_visible: Boolean,
        val incognito: Boolean,
        val vip_map_invisible: Boolean,
        val message_from_vip: Boolean,
        val message_from_verified: Boolean,
        val incoming_call: Boolean
)
