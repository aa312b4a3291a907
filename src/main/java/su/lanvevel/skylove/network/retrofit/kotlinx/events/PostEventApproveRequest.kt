/*
 * Serializable request that pairs an invite_user_id with an event_id.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostEventApproveRequest(
    val invite_user_id: String,
    val event_id: String
)
