/*
 * Gson request body for feedback; each field is sent under its annotated JSON key, and the subject
 * is typed as BlockReason.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.feedback

import com.google.gson.annotations.SerializedName
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.BlockReason

data class FeedbackRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("message")
    val message: String,
    @SerializedName("subject")
    val subject: BlockReason,
)
