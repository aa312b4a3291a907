/*
 * Gson-mapped response whose "gift_event_currency" array becomes a list of per-currency gift event
 * entries. Each entry holds a currency code, a name, a tax and two deposit tables, one for the
 * timed case and one for the untimed case.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import com.google.gson.annotations.SerializedName
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

/**
 * Value Object response for localization more One request.
 */
data class LocalizationGiftEventResponseOne(
    @SerializedName(value = "gift_event_currency")
    val data: List<GiftEventData>
): BasicResponse() {

    /**
     * Settings for one currency's gift event, read from one element of the array. It also extends
     * BasicResponse, like the outer response.
     */
    data class GiftEventData(
        @SerializedName(value = "currency")
        val currency: Int,

        @SerializedName(value = "name")
        val name: String,

        @SerializedName(value = "tax")
        val tax: Int,

        @SerializedName(value = "with_out_time")
        val withOutTime: WithOutTime,

        @SerializedName(value = "with_time")
        val withTime: WithTime
    ) : BasicResponse() {

        /**
         * Deposit values and their totals, parsed from the "with_out_time" object as two separate
         * integer lists.
         */
        data class WithOutTime(
            @SerializedName(value = "deposit_values")
            val depositValues: List<Int>,

            @SerializedName(value = "total_deposit_values")
            val totalDepositValues: List<Int>

        )

        /**
         * Same shape as WithOutTime, filled from the "with_time" object.
         */
        data class WithTime(
            @SerializedName(value = "deposit_values")
            val depositValues: List<Int>,

            @SerializedName(value = "total_deposit_values")
            val totalDepositValues: List<Int>)

    }

}
