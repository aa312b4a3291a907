/*
 * Serializable gift-transfer user record holding only a non-null name string.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class TransferGiftUser(
    val name: String
)
