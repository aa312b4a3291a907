/*
 * Registration response decoded by kotlinx that inherits BasicResponse and carries a nullable
 * UserId read from the "data" key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class PostLoginRegistrationResponse(
    @SerialName("data") val data: UserId?
) : BasicResponse()
