/*
 * Holds three boolean trial flags and one count, decoded by kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatInfoTranslateTrial(
  val available: Boolean,
  val expired: Boolean,
  val status: Boolean,
  val count: Int,
)
