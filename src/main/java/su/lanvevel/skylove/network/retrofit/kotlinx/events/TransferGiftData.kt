/*
 * Serializable pair of an integer status and a TransferGiftUser.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class TransferGiftData(
    val status: Int,
    val user: TransferGiftUser,
)
