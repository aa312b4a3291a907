/*
 * Serializable request body holding one email string, encoded under the property name email.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileEmailUpdateRequest(
    val email: String,
)
