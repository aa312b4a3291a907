/*
 * Wraps a ChatReadData payload in a kotlinx-serializable BasicAnnounce subtype, stored under the
 * property data.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.ChatReadData

@Serializable
data class AnnounceChatRead(
	val data: ChatReadData
) : BasicAnnounce()
