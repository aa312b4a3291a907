/*
 * Serializable gift-transfer response that adds a nullable TransferGiftData payload to the
 * inherited BasicResponse fields.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

@Serializable
data class TransferGiftResponse(
    val data: TransferGiftData?
) : BasicResponse()
