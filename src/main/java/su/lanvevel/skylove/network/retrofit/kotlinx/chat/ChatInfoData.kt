/*
 * Holds one chat's details for kotlinx.serialization, with snake_case property names that serve
 * directly as the serialized keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding fails if any key is missing or null.
 */
@Serializable
data class ChatInfoData(
    val chat_id: String,
    val message_count: ChatInfoMessageCount,
    val translate: ChatInfoTranslate,
    val translate_trial: ChatInfoTranslateTrial,
    val user: UserFromChatInfo,
    val is_send_free: Boolean,
    val is_support: Boolean,
    val status: Int,
)
