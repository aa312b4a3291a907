/*
 * Socket push payload describing a calling user, read by Gson with SerializedName binding
 * snake_case JSON keys to Kotlin names; being Serializable also lets Java serialization carry it.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.socketpush

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop

data class PushCall(
    @SerializedName("user_id") val userId : String,
    @SerializedName("name") val name : String,
    @SerializedName("city") val city : String,
    @SerializedName("age") val age : Int,
    @SerializedName("avatar") val avatar : ImageWithCrop
) : BasicSocketPush(), Serializable
