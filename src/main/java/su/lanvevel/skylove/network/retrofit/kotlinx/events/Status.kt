/*
 * Serializable wrapper holding a single nullable integer status.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val status: Int?
)
