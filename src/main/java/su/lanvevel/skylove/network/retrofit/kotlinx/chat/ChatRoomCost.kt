/*
 * Carries four integer chat-room parameters, serialized by kotlinx.serialization under their
 * property names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomCost(val city: Int, val radius: Int, val gender: Int, val days: Int)
