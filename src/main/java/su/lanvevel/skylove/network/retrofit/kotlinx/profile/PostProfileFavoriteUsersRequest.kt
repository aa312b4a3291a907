/*
 * Serializable request body that carries a single boolean under the JSON key "new".
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostProfileFavoriteUsersRequest(
    @SerialName("new")
    val new: Boolean
)
