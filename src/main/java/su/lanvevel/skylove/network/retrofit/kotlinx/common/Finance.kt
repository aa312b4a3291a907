/*
 * Holds an Int points count and a Long card value as a kotlinx.serialization data class.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class Finance(
    val points: Int,
    val card: Long
)
