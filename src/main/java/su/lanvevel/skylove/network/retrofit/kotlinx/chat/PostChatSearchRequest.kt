/*
 * Serializable request body that carries the keyword for a chat search.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatSearchRequest(
  val keyword: String,
)
