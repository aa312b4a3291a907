/*
 * Serializable request pairing a nullable user_id with a required meeting_id.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable

@Serializable
data class MinutePassRequest(
    val user_id: String?,
    val meeting_id: String
)
