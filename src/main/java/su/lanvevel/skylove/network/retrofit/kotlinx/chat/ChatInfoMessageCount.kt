/*
 * Carries four integer message counts for a chat, serializable through kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

/**
 * The property `in` needs backticks because in is a Kotlin keyword.
 */
@Serializable
data class ChatInfoMessageCount(
    val `in`: Int,
    val out: Int,
    val unread: Int,
    val total: Int
)
