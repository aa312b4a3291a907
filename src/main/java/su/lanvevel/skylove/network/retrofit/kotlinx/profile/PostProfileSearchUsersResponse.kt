package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

/**
 * @see BasicResponse
 */
@Serializable
data class PostProfileSearchUsersResponse(
    val data: List<UserFromSearch>?
): BasicResponse()
