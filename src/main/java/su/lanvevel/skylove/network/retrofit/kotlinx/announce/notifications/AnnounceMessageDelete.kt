/*
 * Pairs a MessageDeleteData payload with the BasicAnnounce base type through one data property.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications

import su.lanvevel.skylove.network.retrofit.kotlinx.announce.MessageDeleteData

data class AnnounceMessageDelete(
	val data: MessageDeleteData
) : BasicAnnounce()
