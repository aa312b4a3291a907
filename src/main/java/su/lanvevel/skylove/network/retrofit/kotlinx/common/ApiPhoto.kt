package su.lanvevel.skylove.network.retrofit.kotlinx.common

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * So yes, we have that photo entity data
 */
@Serializable
data class ApiPhoto(
    val id: String,
    val content_id: String,
    @SerializedName("is_main_photo")
    val isMain: Boolean,
    @SerializedName("is_liked")
    val isLiked: Boolean,
    val like_count: Int,
    val status: Int,
    val verification: Int,
    val create: Long
)
