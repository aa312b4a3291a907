/*
 * Serializable response extending BasicResponse, with a data field that holds an Autodating
 * payload or null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetProfileAutodatingResponse(
    val data: Autodating?,
) : BasicResponse()
