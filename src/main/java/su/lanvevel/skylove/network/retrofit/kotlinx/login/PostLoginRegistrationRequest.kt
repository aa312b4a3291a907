/*
 * Serializable request body of email and password; the explicit SerialName keys keep the JSON
 * names fixed if properties are renamed.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostLoginRegistrationRequest(
    @SerialName("email") val email: String,
    @SerialName("password") val password: String
)
