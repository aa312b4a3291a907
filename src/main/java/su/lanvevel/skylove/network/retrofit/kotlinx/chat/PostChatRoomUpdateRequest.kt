/*
 * Serializable request body carrying three integer fields: days, gender and radius.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PostChatRoomUpdateRequest(

    val days: Int,
    val gender: Int,
    val radius: Int
)
