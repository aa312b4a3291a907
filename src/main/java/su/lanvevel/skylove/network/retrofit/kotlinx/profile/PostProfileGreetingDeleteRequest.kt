/*
 * Serializable request body holding only a greeting id, serialized under the key greeting_id.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileGreetingDeleteRequest(
    val greeting_id: String
)
