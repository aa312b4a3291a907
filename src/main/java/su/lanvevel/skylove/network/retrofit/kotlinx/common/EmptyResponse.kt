/*
 * Serializable response extending BasicResponse whose data payload is Unit or null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EmptyResponse(val data: Unit?) : BasicResponse()
