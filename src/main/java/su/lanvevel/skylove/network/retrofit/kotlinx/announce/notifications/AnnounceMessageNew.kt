/*
 * Wraps a NewMessageData payload as a kotlinx-serializable announce, extending BasicAnnounce with
 * its single data property.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.NewMessageData

@Serializable
data class AnnounceMessageNew(val data: NewMessageData): BasicAnnounce()
