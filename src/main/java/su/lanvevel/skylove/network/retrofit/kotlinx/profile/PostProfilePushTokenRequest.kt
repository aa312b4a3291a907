/*
 * Serializable request body carrying a single token string, encoded under the key token.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfilePushTokenRequest(val token: String)
