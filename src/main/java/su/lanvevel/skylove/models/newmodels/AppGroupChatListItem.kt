/*
 * Holds one group-chat list row; chatId, chatTitle and owner may be null, but avatarUrl may not.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.kotlinx.chat.UserFromGroupChat

data class AppGroupChatListItem(
    val chatId: String?,
    val chatTitle: String?,
    val avatarUrl: String,
    val gender: Int,
    val isPossibleToTakeOver: Boolean,
    val owner: UserFromGroupChat?
) {

}
