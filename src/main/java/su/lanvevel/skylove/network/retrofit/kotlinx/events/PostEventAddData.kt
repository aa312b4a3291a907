/*
 * Serializable event id, with optional status and redirect values that default to null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostEventAddData(
    val event_id: String,
    val status: Int? = null,
    val redirect: String? = null
)
