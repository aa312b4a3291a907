/*
 * Reads a response with two sections, under the JSON keys with_out_time and with_time, and extends
 * BasicResponse. Keys are mapped through Gson's @SerializedName, and no class here is marked
 * @Serializable for kotlinx.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import com.google.gson.annotations.SerializedName
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

data class LocalizationGiftEventResponse(
    @SerializedName("with_out_time")
    val withOutTime: WithOutTime,
    @SerializedName("with_time")
    val withTime: WithTime
) : BasicResponse() {
    data class WithOutTime(
        @SerializedName("currency")
        val currency: Int,
        @SerializedName("deposit_values")
        val depositValues: List<Int>,
        @SerializedName("name")
        val name: String,
        @SerializedName("tax")
        val tax: Int,
        @SerializedName("total_deposit_values")
        val totalDepositValues: List<Int>
    )

    /**
     * Has the same JSON keys as WithOutTime but is a separate type, so a value of one cannot be
     * passed where the other is expected.
     */
    data class WithTime(
        @SerializedName("currency")
        val currency: Int,
        @SerializedName("deposit_values")
        val depositValues: List<Int>,
        @SerializedName("name")
        val name: String,
        @SerializedName("tax")
        val tax: Int,
        @SerializedName("total_deposit_values")
        val totalDepositValues: List<Int>
    )
}
