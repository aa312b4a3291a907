/*
 * Declares the chat and chat-room endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and each method becomes one HTTP request whose argument is serialized
 * into the body by the converter registered on the Retrofit instance. Every method except
 * getChatRooms is a POST with one @Body argument, and paths have no leading slash, so they resolve
 * under the base URL's path. Because every method returns CallWrapper rather than Call, the
 * Retrofit instance must have a call adapter that produces that type. No method reads state left
 * by another, so the caller decides the order of related calls such as a cost lookup and the
 * matching send or create.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatRoomSendRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatRoomSendResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatChatsRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatChatsResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatClearRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatDeleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatInfoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatInfoResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMarkAudioVideoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMarkReadRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMessageDeleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMessagesRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMessagesResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatNotificationResetRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatNotificationsRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatNotificationsResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatPinRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatPinResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanCheckRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanCheckResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCostRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCostResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCreateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomCreateResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomInfoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomInfoResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomMessagesRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomMessagesResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomTakeoverRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomTakeoverResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomTitleCheckRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomUpdateResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomsResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSearchRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSearchResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendingCostRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendingCostResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendingRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateDemandRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateRefusedRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateTrialRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse

interface Chat {

    /**
     * Posts to chat/room/send, a different path from chat/send used by postChatSend. The two take
     * and return different types, so a request object built for one cannot be passed to the other.
     */
    @POST("chat/room/send")
    fun chatRoomSend(@Body request: ChatRoomSendRequest): CallWrapper<ChatRoomSendResponse>

    /**
     * The only GET in this interface. It sends no body and no query parameters, so nothing in the
     * call narrows which rooms come back.
     */
    @GET("chat/rooms")
    fun getChatRooms(): CallWrapper<PostChatRoomsResponse>

    /**
     * The version goes into the query string as v, so a call that keeps the default requests
     * chat/chats?v=1. The default value works only for Kotlin callers; Retrofit always reads the
     * argument it is handed, and Java callers must pass it explicitly.
     */
    @POST("chat/chats")
    fun postChatChats(@Body request: PostChatChatsRequest, @Query("v") version: Int = 1): CallWrapper<PostChatChatsResponse>

    @POST("chat/clear")
    fun postChatClear(@Body request: PostChatClearRequest): CallWrapper<EmptyResponse>

    @POST("chat/delete")
    fun postChatDelete(@Body request: PostChatDeleteRequest): CallWrapper<EmptyResponse>

    @POST("chat/info")
    fun postChatInfo(@Body request: PostChatInfoRequest): CallWrapper<PostChatInfoResponse>

    @POST("chat/mark/audio_video")
    fun postChatMarkAudioVideo(@Body request: PostChatMarkAudioVideoRequest): CallWrapper<EmptyResponse>

    @POST("chat/mark/read")
    fun postChatMarkRead(@Body request: PostChatMarkReadRequest): CallWrapper<EmptyResponse>

    @POST("chat/message/delete")
    fun postChatMessageDelete(@Body request: PostChatMessageDeleteRequest): CallWrapper<EmptyResponse>

    @POST("chat/messages")
    fun postChatMessages(@Body request: PostChatMessagesRequest): CallWrapper<PostChatMessagesResponse>

    @POST("chat/notification/reset")
    fun postChatNotificationReset(@Body request: PostChatNotificationResetRequest): CallWrapper<EmptyResponse>

    @POST("chat/notifications")
    fun postChatNotifications(@Body request: PostChatNotificationsRequest): CallWrapper<PostChatNotificationsResponse>

    @POST("chat/pin")
    fun postChatPin(@Body request: PostChatPinRequest): CallWrapper<PostChatPinResponse>

    /**
     * Banning and checking a ban use separate routes. chat/room/ban/check is a path of its own
     * rather than something Retrofit derives from chat/room/ban, and only the check call returns a
     * typed result.
     */
    @POST("chat/room/ban")
    fun postChatRoomBan(@Body request: PostChatRoomBanRequest): CallWrapper<EmptyResponse>

    @POST("chat/room/ban/check")
    fun postChatRoomBanCheck(@Body request: PostChatRoomBanCheckRequest): CallWrapper<PostChatRoomBanCheckResponse>

    /**
     * Getting the room cost is a separate call from creating the room, and this interface does not
     * link the two. Any price a caller shows before postChatRoomCreate comes from its own earlier
     * result of this call.
     */
    @POST("chat/room/cost")
    fun postChatRoomCost(@Body request: PostChatRoomCostRequest): CallWrapper<PostChatRoomCostResponse>

    @POST("chat/room/create")
    fun postChatRoomCreate(@Body request: PostChatRoomCreateRequest): CallWrapper<PostChatRoomCreateResponse>

    @POST("chat/room/info")
    fun postChatRoomInfo(@Body request: PostChatRoomInfoRequest): CallWrapper<PostChatRoomInfoResponse>

    @POST("chat/room/messages")
    fun postChatRoomMessages(@Body request: PostChatRoomMessagesRequest): CallWrapper<PostChatRoomMessagesResponse>

    @POST("chat/room/takeover")
    fun postChatRoomTakeover(@Body request: PostChatRoomTakeoverRequest): CallWrapper<PostChatRoomTakeoverResponse>

    /**
     * Unlike postChatRoomUpdate, this call has no typed reply beyond EmptyResponse, although both
     * work on room data.
     */
    @POST("chat/room/title/check")
    fun postChatRoomTitleCheck(@Body request: PostChatRoomTitleCheckRequest): CallWrapper<EmptyResponse>

    @POST("chat/room/update")
    fun postChatRoomUpdate(@Body request: PostChatRoomUpdateRequest): CallWrapper<PostChatRoomUpdateResponse>

    @POST("chat/search")
    fun postChatSearch(@Body request: PostChatSearchRequest): CallWrapper<PostChatSearchResponse>

    @POST("chat/send")
    fun postChatSend(@Body request: PostChatSendRequest): CallWrapper<PostChatSendResponse>

    /**
     * chat/sending and chat/sending/cost are distinct paths with distinct request types, and only
     * the cost call below returns a typed response.
     */
    @POST("chat/sending")
    fun postChatSending(@Body request: PostChatSendingRequest): CallWrapper<EmptyResponse>

    @POST("chat/sending/cost")
    fun postChatSendingCost(@Body request: PostChatSendingCostRequest): CallWrapper<PostChatSendingCostResponse>

    /**
     * The four translate calls post to chat/translate and three paths beneath it. Each takes its
     * own request type, and all of them return EmptyResponse.
     */
    @POST("chat/translate")
    fun postChatTranslate(@Body request: PostChatTranslateRequest): CallWrapper<EmptyResponse>

    @POST("chat/translate/demand")
    fun postChatTranslateDemand(@Body request: PostChatTranslateDemandRequest): CallWrapper<EmptyResponse>

    @POST("chat/translate/refused")
    fun postChatTranslateRefused(@Body request: PostChatTranslateRefusedRequest): CallWrapper<EmptyResponse>

    @POST("chat/translate/trial")
    fun postChatTranslateTrial(@Body request: PostChatTranslateTrialRequest): CallWrapper<EmptyResponse>

}
