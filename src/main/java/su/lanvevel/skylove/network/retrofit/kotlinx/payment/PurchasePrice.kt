/*
 * Serializable amount and currency, both required strings, so the amount is kept as text.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.payment

import kotlinx.serialization.Serializable

@Serializable
data class PurchasePrice(
    val amount: String,
    val currency: String
)
