/*
 * One private chat row: its id, pin and unread state, the other user, optional translation data
 * and the search keyword that matched it. lastMessage and isSelected are var, so a row can be
 * updated without rebuilding it.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatInfoTranslate
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatInfoTranslateTrial
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChatMessage
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.UserFromPrivateChat

class AppPrivateChatItem(
    val chatId: String,
    val pinned: Boolean,
    val unread: Int,
    val user: UserFromPrivateChat,
    var lastMessage: PrivateChatMessage?,
    val translate: ChatInfoTranslate?,
    val translate_trial: ChatInfoTranslateTrial?,
    val searchKeyword: String?,
    val matchInName: Boolean,
    var isSelected: Boolean
)
