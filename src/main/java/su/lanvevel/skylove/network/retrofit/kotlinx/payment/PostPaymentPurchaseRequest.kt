/*
 * Kotlinx-serializable data class with two integer fields and three nested objects, of which only
 * meta may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.payment

import kotlinx.serialization.Serializable

@Serializable
data class PostPaymentPurchaseRequest(
    val gateway: Int,
    val purchase_target: Int,
    val meta: PurchaseMeta?,
    val payload: PurchasePayload,
    val price: PurchasePrice,
)
