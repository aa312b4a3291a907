/*
 * Serializable request body with a single defendant_id string, which is also its serialized key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileLocationUserRequest(
    val defendant_id: String
)
