/*
 * Serializable body pairing an integer reason code with optional reason text, which defaults to
 * null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileDeleteRequest(
    val reason_code: Int,
    val reason_text: String? = null,
)
