/*
 * Holds one greeting as decoded by kotlinx serialization; with no @SerialName, the snake_case
 * property names must match the JSON keys exactly.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus

@Serializable
data class Greeting(
    val id: String,
    val user_id: String,
    val message: String,
    val avatar_id: String,
    val gender: Int,
    val age: Int,
    val online: UserOnlineStatus,
)
