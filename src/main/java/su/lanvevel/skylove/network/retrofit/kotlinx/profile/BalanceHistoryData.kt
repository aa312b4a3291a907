/*
 * Serializable entry pairing points with kind and create values.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class BalanceHistoryData(
  val kind: Int,
  val create: Long,
  val points: Int,
  val meta: BalanceMetaData? = null
)
