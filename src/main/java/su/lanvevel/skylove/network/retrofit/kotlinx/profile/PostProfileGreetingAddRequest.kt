/*
 * Serializable request body pairing an avatar id with a message and a minute count; keys keep the
 * property names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileGreetingAddRequest(
    val avatar_id: String,
    val message: String,
    val minutes: Int
)
