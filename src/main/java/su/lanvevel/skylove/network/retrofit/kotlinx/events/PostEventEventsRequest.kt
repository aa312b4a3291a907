/*
 * Serializable request body with an event_date number and an is_deposit flag; @JvmOverloads gives
 * Java callers constructors that fall back to 0 and false.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import kotlinx.serialization.Serializable

@Serializable
data class PostEventEventsRequest @JvmOverloads constructor(
    val event_date: Long = 0,
    val is_deposit: Boolean = false
)
