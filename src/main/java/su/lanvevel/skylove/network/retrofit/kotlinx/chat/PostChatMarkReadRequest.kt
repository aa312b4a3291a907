/*
 * Serializable request body with a single field, encoded under the key chat_id.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatMarkReadRequest(val chat_id: String)
