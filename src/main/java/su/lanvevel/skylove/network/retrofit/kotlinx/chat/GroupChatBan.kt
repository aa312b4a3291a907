/*
 * Kotlinx-serializable group chat ban status; expire, period and blocker decode as null when
 * absent.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.chat

import kotlinx.serialization.Serializable

@Serializable
data class GroupChatBan(
    val banned: Boolean,
    val expire: Long? = null,
    val period: Int? = null,
    val blocker: UserFromGroupChat? = null
)
