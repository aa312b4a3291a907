/*
 * Serializable event bid holding min, max and my as required integers.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EventBid(
    val min: Int,
    val max: Int,
    val my: Int
)
