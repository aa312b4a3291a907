/*
 * Describes a Gson-mapped response whose "event" object carries three option lists, each entry
 * pairing an integer key with a display string.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import com.google.gson.annotations.SerializedName
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

/**
 * Gson reads JSON keys from the annotations, not the Kotlin names, so eventBook maps to "event";
 * any fields in BasicResponse are filled from the same object.
 */
data class LocalizationEventCreateResponse(
        @SerializedName("event")
        val eventBook: EventBook) : BasicResponse() {

    data class EventBook(@SerializedName("available_for")
                         val availableFor: List<AvailableFor>,
                         @SerializedName("people_amount")
                         val peopleAmount: List<PeopleAmount>,
                         @SerializedName("who_pay")
                         val whoPay: List<WhoPay>) {

        data class AvailableFor(
                @SerializedName("key")
                val key: Int,
                @SerializedName("value")
                val value: String
        )

        /**
         * Unlike the other two entry types, each people-amount option also carries a maximum, read
         * from the "maximum" key.
         */
        data class PeopleAmount(
                @SerializedName("key")
                val key: Int,
                @SerializedName("maximum")
                val maximum: Int,
                @SerializedName("value")
                val value: String
        )

        data class WhoPay(
                @SerializedName("key")
                val key: Int,
                @SerializedName("value")
                val value: String
        )
    }
}
