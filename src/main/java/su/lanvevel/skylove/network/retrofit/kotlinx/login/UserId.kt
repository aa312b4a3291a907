/*
 * Serializable wrapper for one user_id string; the snake_case property name is used as the key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.Serializable

@Serializable
data class UserId(
  val user_id: String,
)
