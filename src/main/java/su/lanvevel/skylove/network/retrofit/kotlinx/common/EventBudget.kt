/*
 * Serializable budget with integer currency and value fields, both required when decoded.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EventBudget(
    val currency: Int,
    val value: Int
)
