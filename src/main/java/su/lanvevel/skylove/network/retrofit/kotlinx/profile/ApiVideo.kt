/*
 * Holds one video's like, status and verification data, annotated for both kotlinx serialization
 * and Gson.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ApiVideo (
    val id: String,
    val content_id: String,
    @SerializedName("is_main_video") val isMain: Boolean,
    @SerializedName("is_liked") val isLiked: Boolean,
    val like_count: Int,
    val status: Int,
    val verification: Int,
    val preview_id: String,
    val create: Long,

)
