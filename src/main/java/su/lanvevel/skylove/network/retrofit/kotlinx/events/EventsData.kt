/*
 * Holds an events reply's two lists, the user's own events and all events; each defaults to null
 * when its key is absent.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.events

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event

@Serializable
data class EventsData(
    @SerializedName("my_events") val myEvents: List<Event>? = null,
    @SerializedName("events") val allEvents: List<Event>? = null
)
