/*
 * Serializable request body carrying an invite user id, an event id and an integer bid.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostEventAcceptRequest(
    val invite_user_id: String,
    val event_id: String,
    val bid: Int,
)
