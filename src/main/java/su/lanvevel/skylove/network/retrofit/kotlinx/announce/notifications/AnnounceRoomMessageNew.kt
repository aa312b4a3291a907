/*
 * Serializable wrapper holding a new room message payload under its data property.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.RoomMessageNewData

@Serializable
data class AnnounceRoomMessageNew(val data: RoomMessageNewData) : BasicAnnounce()
