/*
 * Response model whose "data" key decodes into a nullable list of strings through
 * kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

/**
 * Extends BasicResponse; a JSON null under "data" yields a null list, not an empty one.
 */
@Serializable
data class PostProfileFavoriteUsersResponse(
    @SerialName("data")
    val data: List<String>?
) : BasicResponse()
