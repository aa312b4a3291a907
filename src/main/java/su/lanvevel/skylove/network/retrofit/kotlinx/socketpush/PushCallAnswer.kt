/*
 * Socket push payload answering a call between a user and defendant, carrying meeting id, token
 * and an integer answer code, bound to JSON keys by Gson.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.socketpush

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PushCallAnswer(
    @SerializedName("user_id") val userId : String,
    @SerializedName("defendant_id") val defendantId : String,
    @SerializedName("meeting_id") val meetingId : String,
    @SerializedName("answer") val answerKind : Int,
    @SerializedName("token") val token : String
) : BasicSocketPush(), Serializable
