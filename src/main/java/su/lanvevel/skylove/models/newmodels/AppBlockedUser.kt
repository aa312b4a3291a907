/*
 * Blocked-user entry whose unblock countdown, unblocked flag and reason text can change in place.
 */
package su.lanvevel.skylove.models.newmodels

import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop

/**
 * Because blockReasonCode comes after the defaulted blockReasonText and has no default, leaving
 * out the text requires passing blockReasonCode by name.
 */
data class AppBlockedUser(
    val date: Long,
    val userId: String,
    val name: String,
    val age: Int,
    val avatar: ImageWithCrop,
    var unblockCountdown: Long,
    var isUnblocked: Boolean,
    val gender: Int,
    var blockReasonText:String = "",
    val blockReasonCode: Int
)
