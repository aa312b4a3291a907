/*
 * Serializable request body with one field, content_id, whose property name is the serialized key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class SetVideoAvatarRequest(
    val content_id: String
)
