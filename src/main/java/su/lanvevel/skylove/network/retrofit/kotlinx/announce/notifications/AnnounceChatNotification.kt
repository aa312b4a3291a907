/*
 * Wraps a ChatNotificationData payload in a kotlinx-serializable BasicAnnounce subtype, stored
 * under the single property data.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.ChatNotificationData

@Serializable
data class AnnounceChatNotification(
	val data: ChatNotificationData
) : BasicAnnounce()
