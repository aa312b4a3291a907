/*
 * Models one serializable notification alert; no field is nullable or has a default, so decoding
 * needs every key present with a value.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.notification

import kotlinx.serialization.Serializable

@Serializable
data class NotificationAlert(
    val id: String,
    val title: String,
    val message: String,
    val value: Int,
    val priority: Int,
    val type: Int,
)
