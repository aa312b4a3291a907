/*
 * Serializable holder of an optional string id and optional integer value; either may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.payment

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseMeta(
    val id: String?,
    val value: Int?
)
