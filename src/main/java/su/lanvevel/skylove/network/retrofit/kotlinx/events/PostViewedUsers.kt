/*
 * Serializable body pairing one event_id with a list of invite_user_id strings, keyed by property
 * names.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostViewedUsers(
    val event_id: String,
    val invite_user_id: ArrayList<String>
)
