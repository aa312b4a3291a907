/*
 * Serializable request body pairing an integer kind with a token string; both are required.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileSocialUpdateRequest(
    val kind: Int,
    val token: String,
)
