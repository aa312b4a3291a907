/*
 * Gson model of a reason: a required integer code and nullable text.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackSubject(
    @SerializedName("reason_code")
    val reason_code: Int,
    @SerializedName("reason_text")
    val reason_text: String?,
)
