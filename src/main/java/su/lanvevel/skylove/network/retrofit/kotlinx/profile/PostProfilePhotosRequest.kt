/*
 * Serializable request body holding one user_id string, which kotlinx.serialization encodes under
 * that exact key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfilePhotosRequest(val user_id: String)
