/*
 * Four integer counters decoded from JSON; all four keys are required because none has a default.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.notification

import kotlinx.serialization.Serializable

@Serializable
data class NotificationCount(
    val chat: Int, val view: Int, val like: Int, val gift: Int
)
