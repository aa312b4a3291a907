/*
 * Holds one private chat entry: the other user, the last message, unread count, pin state and
 * translation settings.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class PrivateChat(
    val chat_id: String,
    val pinned: Boolean,
    val unread: Int,
    val user: UserFromPrivateChat,
    val last_message: PrivateChatMessage,
    val translate: ChatInfoTranslate,
    val translate_trial: ChatInfoTranslateTrial
)
