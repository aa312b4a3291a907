/*
 * Serializable chat-room cost payload pairing an integer total with a ChatRoomCost.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatRoomCostData(
	val total: Int,
    val cost: ChatRoomCost,
)
