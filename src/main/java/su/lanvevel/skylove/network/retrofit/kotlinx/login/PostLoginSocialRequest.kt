/*
 * Serializable holder for one required token string, encoded under the key token.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.Serializable

@Serializable
data class PostLoginSocialRequest(
  val token: String,
)
