/*
 * Serializable response that adds a LocationUserData payload, which may be null, to the fields
 * inherited from BasicResponse.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostProfileLocationUserResponse(
    val data: LocationUserData?
) : BasicResponse()
