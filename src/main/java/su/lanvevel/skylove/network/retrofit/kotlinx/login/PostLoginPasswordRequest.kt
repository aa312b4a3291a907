/*
 * Serializable request body holding only a password, encoded by kotlinx under its property name as
 * key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.Serializable

@Serializable
data class PostLoginPasswordRequest(
    val password: String
)
