/*
 * Describes one private chat: its user, last message, translation settings, unread count, pin flag
 * and search data, decoded with kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails if any of these JSON keys is missing.
 */
@Serializable
data class PrivateChatFromSearch(
    val chat_id: String,
    val pinned: Boolean,
    val unread: Int,
    val user: UserFromPrivateChat,
    val last_message: PrivateChatMessage,
    val translate: ChatInfoTranslate,
    val translate_trial: ChatInfoTranslateTrial,
    val search: PrivateChatSearch
)
