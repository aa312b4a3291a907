/*
 * Wraps a MessageStatusData payload as a kotlinx-serializable announce, extending BasicAnnounce
 * with its single data property.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.MessageStatusData

@Serializable
data class AnnounceMessageStatus(val data: MessageStatusData): BasicAnnounce()
