/*
 * Serializable record of three required strings whose snake_case names are used as the JSON keys.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.payment

import kotlinx.serialization.Serializable

@Serializable
data class PurchasePayload(
    val order_id: String,
    val purchase_token: String,
    val sku: String
)
