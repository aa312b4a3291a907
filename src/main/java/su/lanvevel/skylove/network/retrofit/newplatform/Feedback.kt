/*
 * Sends user feedback in one POST; with no leading slash the path resolves under the base URL's
 * path, trailing slash kept.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.Body
import retrofit2.http.POST

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.feedback.FeedbackRequest

interface Feedback {

    @POST("v2/feedback/send/")
    fun sendFeedback(@Body request: FeedbackRequest): CallWrapper<EmptyResponse>

}
