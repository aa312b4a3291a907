/*
 * Serializable holder of three required integer counts: outbid, invite and wish.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

@Serializable
data class EventCount(
    val outbid: Int,
    val invite: Int,
    val wish: Int
)
