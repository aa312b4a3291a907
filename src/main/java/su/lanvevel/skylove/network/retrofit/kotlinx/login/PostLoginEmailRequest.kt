/*
 * Serializable data class of email, password and password_hash; encoded keys follow property
 * names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.Serializable

@Serializable
data class PostLoginEmailRequest(
    val email: String,
    val password: String,
    val password_hash: String,
)
