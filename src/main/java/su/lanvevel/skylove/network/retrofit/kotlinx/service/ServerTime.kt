/*
 * Holds the time_utc Long; kotlinx.serialization uses the property name itself as the serialized
 * key.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.service

import kotlinx.serialization.Serializable

@Serializable
data class ServerTime(
    val time_utc: Long,
)
