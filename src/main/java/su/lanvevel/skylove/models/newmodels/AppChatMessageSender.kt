/*
 * Immutable snapshot of a chat message's sender; the generated equals and copy cover all seven
 * profile properties.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus

data class AppChatMessageSender(
    val userId: String,
    val name: String,
    val age: Int,
    val city: String,
    val gender: Int,
    val avatar: ImageWithCrop,
    val vip: UserVipStatus
)
