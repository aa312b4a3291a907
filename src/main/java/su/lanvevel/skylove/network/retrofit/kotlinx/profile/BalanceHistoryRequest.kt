/*
 * Serializable request body that pairs a Long date with an Int limit for balance-history queries.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class BalanceHistoryRequest(
    val date: Long,
    val limit: Int
)
