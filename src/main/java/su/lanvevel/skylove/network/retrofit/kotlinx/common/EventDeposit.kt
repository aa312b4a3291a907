/*
 * Serializable deposit event record; snake_case property names serve verbatim as serialized keys,
 * and every field is required.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EventDeposit(
        val payment_system: Int,
        val currency: Int,
        val tax: Int,
        val value: Float,
        val value_with_tax: Float,
        val time: Int
)
