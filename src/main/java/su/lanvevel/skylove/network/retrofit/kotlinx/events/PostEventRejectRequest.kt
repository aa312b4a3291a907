/*
 * Serializable body holding an invite user id and an event id, both required strings.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostEventRejectRequest(
    val invite_user_id: String,
    val event_id: String
)
