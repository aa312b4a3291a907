/*
 * Serializable payload carrying LikePhoto and Event lists; either list may be null.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event

@Serializable
data class LikePhotosData(
    val photos: List<LikePhoto>?,
    val events: List<Event>?,
)
