/*
 * Pairs a String id with an Int type, both required when decoding.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatNotification(
  val id: String,
  val type: Int,
)
