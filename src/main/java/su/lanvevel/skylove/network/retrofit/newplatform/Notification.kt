/*
 * Declares a Retrofit service with two POST calls that serialize a request body and decode
 * EmptyResponse, plus one GET call that decodes GetNotificationNotificationsResponse. Every reply
 * comes back through CallWrapper, and the relative paths are resolved against the base URL.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.notification.GetNotificationNotificationsResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.notification.PostNotificationAlertCloseRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.notification.PostNotificationResetRequest

interface Notification {

    @POST("notification/alert/close")
    fun postNotificationAlertClose(@Body request: PostNotificationAlertCloseRequest): CallWrapper<EmptyResponse>

    @POST("notification/reset")
    fun postNotificationReset(@Body request: PostNotificationResetRequest): CallWrapper<EmptyResponse>

    @GET("notification/notifications")
    fun getNotificationNotifications(): CallWrapper<GetNotificationNotificationsResponse>
}
