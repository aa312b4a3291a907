/*
 * Serializable wrapper holding a room message sync payload in data, sharing the announce base
 * class.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.RoomMessageSyncData

@Serializable
data class AnnounceRoomMessageSync(val data: RoomMessageSyncData) : BasicAnnounce()
