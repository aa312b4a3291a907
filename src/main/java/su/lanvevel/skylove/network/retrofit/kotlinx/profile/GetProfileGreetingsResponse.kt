/*
 * Serializable response whose nullable data field holds Greeting objects, so callers must handle
 * null before iterating.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class GetProfileGreetingsResponse(
    val data: List<Greeting>?
) : BasicResponse()
