/*
 * Serializable request body holding a numeric card value plus the holder's name, email and
 * postcode.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCardNumberRequest(
    val card: Long,
    val email: String,
    val firstname: String,
    val lastname: String,
    val postcode: String,
)
