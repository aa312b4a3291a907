/*
 * Serializable request body wrapping a list of strings, encoded under the property name users.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class PostProfileFavoriteAddRequest(
    val users: List<String>,
)
