/*
 * Holds one bid with its viewed flag, status and nested EventUser, as a kotlinx.serialization data
 * class.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EventInvites(
    val bid: Int,
    val out_bidder_count: Int,
    val viewed: Boolean,
    val status: Int,
    val user: EventUser
)
