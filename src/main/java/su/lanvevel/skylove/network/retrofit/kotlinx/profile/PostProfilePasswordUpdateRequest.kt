/*
 * Kotlinx-serializable request body whose only field is the password string.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfilePasswordUpdateRequest(
    val password: String
)
