/*
 * Serializable data class pairing an email with a code string.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.Serializable

@Serializable
data class PostLoginOnetimeRequest(
    val email: String,
    val code: String,
)
