/*
 * Serializable request body of seven Int settings; kotlinx serialization uses the snake_case
 * property names directly as JSON keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileConfidentialUpdateRequest(
    val map_visible: Int,
    val gifts_visible: Int,
    val incognito: Int,
    val vip_map_invisible: Int,
    val message_from_vip: Int,
    val message_from_verified: Int,
    val incoming_call: Int,
)
