/*
 * Kotlinx-serializable data class holding two required integer fields, kind and value.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.notification

import kotlinx.serialization.Serializable

@Serializable
data class PostNotificationResetRequest(
    val kind: Int,
    val value: Int,
)
