/*
 * Holds the data of a photo claim, which Gson writes and reads under the snake_case JSON keys
 * named in each SerializedName annotation.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.claims

import com.google.gson.annotations.SerializedName

data class PhotoClaimRequest(
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("is_main_photo")
    val isMainPhoto: Boolean,
    @SerializedName("photo_id")
    val photoId: String,
    @SerializedName("reason_code")
    val reasonCode: Int,
    @SerializedName("reason_text")
    val reasonText: String,
    @SerializedName("user_id")
    val userId: String
)
