/*
 * Favorite-check request body; the property name defendant_id serves directly as its serialized
 * key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileFavoriteCheckRequest(
    val defendant_id: String
)
