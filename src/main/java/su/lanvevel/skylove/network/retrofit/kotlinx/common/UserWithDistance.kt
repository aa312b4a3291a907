/*
 * Holds one user's profile summary with distance, avatar, VIP and online status, counts and
 * location, annotated for both Gson and kotlinx.serialization.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UserWithDistance(

    @SerializedName("id")
    val user_id: String,

    val name: String,

    val city: String?,
    val age: Int,
    val gender: Int,
    val distance: Long,

    val avatar: ImageWithCrop,

    val verification: Int,
    val vip: UserVipStatus,

    val online: UserOnlineStatus,
    val count: Count,

    val location: LocationWithAddress,
)
