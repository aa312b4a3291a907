/*
 * Serializable request body with one string, written under the key defendant_id.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileBanUserCheckRequest(
    val defendant_id: String
)
