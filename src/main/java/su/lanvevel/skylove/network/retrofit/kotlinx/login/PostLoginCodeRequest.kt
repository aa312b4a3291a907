/*
 * Serializable data class holding a single email string for kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.Serializable

@Serializable
data class PostLoginCodeRequest(
    val email: String,
)
