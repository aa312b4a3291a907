/*
 * Serializable call request whose property names serve directly as JSON keys; user_id may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class MakeCallRequest(
    val user_id: String?,
    val defendant_id: String
)
