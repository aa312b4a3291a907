/*
 * Declares the event endpoints as a Retrofit interface. Each method maps to one request relative
 * to the base URL, with its argument serialized into the body and the result wrapped in
 * CallWrapper. getInvites is the only GET; every other method posts a single body. Two routes,
 * event/meeting and event/transfer, are each declared twice with different request and response
 * types, so the body the server receives depends on which method the caller picks. No method
 * depends on state left by another.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.DeleteEventResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.GetEventEventsResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.MeetingRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAcceptRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventApproveRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventCompassRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventCompassResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventEventsRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventMeetingRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventRejectRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventReportRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventTransferRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventTransferResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostViewedUsers
import su.lanvevel.skylove.network.retrofit.kotlinx.events.SendEventNotificationRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.SendEventNotificationResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.TransferGiftRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.TransferGiftResponse

interface Event {


    /**
     * Posts to event/delete but takes PostEventInfoRequest, the same request type that
     * postEventInfo sends, so one built request object can be passed to either call.
     */
    @POST("event/delete")
    fun deleteEvent(@Body request: PostEventInfoRequest): CallWrapper<DeleteEventResponse>

    /**
     * Takes no arguments and returns PostEventCompassResponse, the same reply type as
     * postEventsCompass, so both results can go through the same handling code.
     */
    @GET("event/events/invite")
    fun getInvites(): CallWrapper<PostEventCompassResponse>

    @POST("event/accept")
    fun postEventAccept(@Body request: PostEventAcceptRequest): CallWrapper<EmptyResponse>

    @POST("event/add")
    fun postEventAdd(@Body request: PostEventAddRequest): CallWrapper<PostEventAddResponse>

    @POST("event/approve")
    fun postEventApprove(@Body request: PostEventApproveRequest): CallWrapper<EmptyResponse>

    @POST("event/events")
    fun postEventEvents(@Body request: PostEventEventsRequest): CallWrapper<GetEventEventsResponse>

    @POST("event/info")
    fun postEventInfo(@Body request: PostEventInfoRequest): CallWrapper<PostEventInfoResponse>

    /**
     * Shares the event/meeting path with sendMeeting. Only the request type differs:
     * PostEventMeetingRequest here and MeetingRequest there.
     */
    @POST("event/meeting")
    fun postEventMeeting(@Body request: PostEventMeetingRequest): CallWrapper<EmptyResponse>

    @POST("event/reject")
    fun postEventReject(@Body request: PostEventRejectRequest): CallWrapper<EmptyResponse>

    @POST("event/report")
    fun postEventReport(@Body request: PostEventReportRequest): CallWrapper<EmptyResponse>

    /**
     * Shares the event/transfer path with transferGift. Each method parses the reply into its own
     * response type.
     */
    @POST("event/transfer")
    fun postEventTransfer(@Body request: PostEventTransferRequest): CallWrapper<PostEventTransferResponse>

    @POST("event/compass")
    fun postEventsCompass(@Body request: PostEventCompassRequest): CallWrapper<PostEventCompassResponse>

    @POST("event/invite/viewed")
    fun postViewedUsers(@Body request: PostViewedUsers): CallWrapper<EmptyResponse>

    @POST("event/meeting")
    fun sendMeeting(@Body request: MeetingRequest): CallWrapper<EmptyResponse>

    @POST("event/notification")
    fun sendNotification(@Body request: SendEventNotificationRequest): CallWrapper<SendEventNotificationResponse>

    /**
     * Sends TransferGiftRequest to the same path as postEventTransfer and parses the reply as
     * TransferGiftResponse, so the two methods may read different fields from the same kind of
     * server reply.
     */
    @POST("event/transfer")
    fun transferGift(@Body request: TransferGiftRequest): CallWrapper<TransferGiftResponse>


}
