/*
 * Long create, expire and Int days_left, serialized under those exact keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatLifetime(
  val create: Long,
  val expire: Long,
  val days_left: Int,
)
