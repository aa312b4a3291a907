/*
 * Declares the profile endpoints as a Retrofit service, and Retrofit generates the implementation.
 * Each method binds one path, relative to the base URL, to an HTTP verb, an optional @Body that
 * the configured converter serializes, and a reply type wrapped in CallWrapper. The Retrofit
 * instance therefore needs a call adapter able to produce CallWrapper. Every GET method here takes
 * no parameters, and every POST method takes exactly one @Body object, most of them decoding
 * EmptyResponse. The interface holds no state and imposes no call order. Related calls, such as
 * the ban, favorite, greeting, photo, gift, like and meeting groups, are linked only by their
 * shared path prefixes.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress
import su.lanvevel.skylove.network.retrofit.kotlinx.media.ContentId
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.AddVideoToProfileRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.AddVideoToProfileResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.AnswerCallRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.BalanceHistoryRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.BalanceHistoryResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.BanUserDeleteResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.DeleteVideoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.EstimateUserVideoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileAutodatingResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileBalanceResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileBanUsersResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileFavoritesResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileGiftsResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileGreetingsResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileLikePhotosResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfilePhotosResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileSettingsSearchResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileStateResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.LikeResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.MakeCallRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.MinutePassRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.MinutePassResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileAutodatingUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileAvatarUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserCheckRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserDeleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBirthdayUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCityUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCompassRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCompassResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileConfidentialUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCreateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCreateResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileDeleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileEmailUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteAddResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteCheckRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteDeleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteUsersRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteUsersResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFeatureUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGiftAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGiftViewRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGreetingAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGreetingDeleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikePhotoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikesRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikesResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLocationUserRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLocationUserResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileNameUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePasswordUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoDeleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotosRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePushTokenRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePushUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSearchUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSearchUsersRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSearchUsersResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialDeleteRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileUnmarkNewRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileViewsRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileViewsResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ProfileCheckFavoriteResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ProfileVideoAvatarAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.SetVideoAvatarRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.UpdateCardNumberRequest

/**
 * Retrofit.create turns this interface into a proxy. Unless validateEagerly is set, a method's
 * annotations and return type are checked only when it is first invoked, so a malformed path or an
 * unsupported return type fails at that call rather than at create.
 */
interface Profile {

    /**
     * Writes to profile/search/update, while getProfileSettingsSearch reads from the separate path
     * profile/search/settings. A change to one request or response class does not affect the
     * other.
     */
    @POST("profile/search/update")
    fun postProfileSearchUpdate(@Body request: PostProfileSearchUpdateRequest): CallWrapper<EmptyResponse>

    /**
     * The ban group uses four paths, each with its own reply type: this call decodes
     * PostProfileBanUserResponse, ban/user/check decodes EmptyResponse, ban/user/delete decodes
     * BanUserDeleteResponse, and getProfileBanUsers reads ban/users by GET.
     */
    @POST("profile/ban/user")
    fun postProfileBanUser(@Body request: PostProfileBanUserRequest): CallWrapper<PostProfileBanUserResponse>

    /**
     * This list is fetched by POST rather than GET, so its query travels in the serialized request
     * body instead of as URL parameters.
     */
    @POST("profile/search/users")
    fun postProfileSearchUsers(@Body request: PostProfileSearchUsersRequest): CallWrapper<PostProfileSearchUsersResponse>

    @POST("profile/feature/update")
    fun postProfileFeatureUpdate(@Body request: PostProfileFeatureUpdateRequest): CallWrapper<EmptyResponse>

    @POST("profile/birthday/update")
    fun postProfileBirthdayUpdate(@Body request: PostProfileBirthdayUpdateRequest): CallWrapper<EmptyResponse>

    /**
     * This POST decodes into the Get-prefixed GetProfilePhotosResponse, so changing that class
     * changes how this call's reply is parsed.
     */
    @POST("profile/photos")
    fun postProfilePhotos(@Body request: PostProfilePhotosRequest): CallWrapper<GetProfilePhotosResponse>

    @POST("profile/delete")
    fun postProfileDelete(@Body request: PostProfileDeleteRequest): CallWrapper<EmptyResponse>

    /**
     * Keep this separate from updateLocation: that method posts a LocationWithAddress to
     * profile/geo/update and decodes EmptyResponse, while this path returns a
     * PostProfileLocationUserResponse.
     */
    @POST("profile/location/user")
    fun postProfileLocationUser(@Body request: PostProfileLocationUserRequest): CallWrapper<PostProfileLocationUserResponse>

    /**
     * The favorite group covers five paths: favorite/users and favorites (the latter a GET with no
     * body) for lists, and favorite/add, favorite/check and favorite/delete for single changes.
     * Delete is the only one that decodes EmptyResponse.
     */
    @POST("profile/favorite/users")
    fun postProfileFavoriteUsers(@Body request: PostProfileFavoriteUsersRequest): CallWrapper<PostProfileFavoriteUsersResponse>

    /**
     * The matching read is getProfileAutodating, a GET on profile/autodating that decodes
     * GetProfileAutodatingResponse.
     */
    @POST("profile/autodating/update")
    fun postProfileAutodatingUpdate(@Body request: PostProfileAutodatingUpdateRequest): CallWrapper<EmptyResponse>

    @POST("profile/favorite/check")
    fun postProfileFavoriteCheck(@Body request: PostProfileFavoriteCheckRequest): CallWrapper<ProfileCheckFavoriteResponse>

    /**
     * Gift calls are spread over gift/add, gift/view and the GET on profile/gifts. Only the GET
     * decodes a body type other than EmptyResponse.
     */
    @POST("profile/gift/add")
    fun postProfileGiftAdd(@Body request: PostProfileGiftAddRequest): CallWrapper<EmptyResponse>

    @POST("profile/avatar/update")
    fun postProfileAvatarUpdate(@Body request: PostProfileAvatarUpdateRequest): CallWrapper<EmptyResponse>

    @POST("profile/gift/view")
    fun postProfileGiftView(@Body request: PostProfileGiftViewRequest): CallWrapper<EmptyResponse>

    /**
     * This call posts a body and decodes PostProfileViewsResponse, so paging or filtering, if any,
     * has to travel inside PostProfileViewsRequest.
     */
    @POST("profile/views")
    fun postProfileViews(@Body request: PostProfileViewsRequest): CallWrapper<PostProfileViewsResponse>

    /**
     * Password, name, email, birthday, city and confidential updates all share one shape: a single
     * request object posted to its own update path, with EmptyResponse decoded.
     */
    @POST("profile/password/update")
    fun postProfilePasswordUpdate(@Body request: PostProfilePasswordUpdateRequest): CallWrapper<EmptyResponse>

    @POST("profile/name/update")
    fun postProfileNameUpdate(@Body request: PostProfileNameUpdateRequest): CallWrapper<EmptyResponse>

    /**
     * The body selects what profile/info returns, and the reply is decoded as
     * PostProfileInfoResponse.
     */
    @POST("profile/info")
    fun postProfileInfo(@Body request: PostProfileInfoRequest): CallWrapper<PostProfileInfoResponse>

    /**
     * setDailyEnter also decodes PostProfileSocialUpdateResponse, so any change to that class
     * affects both the social/update reply and the profile/enter reply.
     */
    @POST("profile/social/update")
    fun postProfileSocialUpdate(@Body request: PostProfileSocialUpdateRequest): CallWrapper<PostProfileSocialUpdateResponse>

    /**
     * Unlike the other ban calls, the reply is decoded as EmptyResponse, so no response fields are
     * mapped from this check.
     */
    @POST("profile/ban/user/check")
    fun postProfileBanUserCheck(@Body request: PostProfileBanUserCheckRequest): CallWrapper<EmptyResponse>

    @POST("profile/confidential/update")
    fun postProfileConfidentialUpdate(@Body request: PostProfileConfidentialUpdateRequest): CallWrapper<EmptyResponse>

    /**
     * This takes the same PostProfilePhotoAddRequest type as postProfilePhotoAdd but posts to
     * profile/photo/verification, so the two paths always receive the same body shape.
     */
    @POST("profile/photo/verification")
    fun sendPhotoOnVerification(@Body request: PostProfilePhotoAddRequest): CallWrapper<EmptyResponse>

    /**
     * The body is a bare ContentId, the same type getUsersVideos posts to profile/videos.
     */
    @POST("profile/video/verification")
    fun sendVideoToVerification(@Body request: ContentId): CallWrapper<EmptyResponse>

    @POST("profile/favorite/add")
    fun postProfileFavoriteAdd(@Body request: PostProfileFavoriteAddRequest): CallWrapper<PostProfileFavoriteAddResponse>

    /**
     * The body is the shared LocationWithAddress type from the common package, not a
     * profile-specific request class.
     */
    @POST("profile/geo/update")
    fun updateLocation(@Body request: LocationWithAddress): CallWrapper<EmptyResponse>

    /**
     * This decodes BanUserDeleteResponse, a differently named type from the Post-prefixed replies
     * around it.
     */
    @POST("profile/ban/user/delete")
    fun postProfileBanUserDelete(@Body request: PostProfileBanUserDeleteRequest): CallWrapper<BanUserDeleteResponse>

    /**
     * Greeting calls use greeting/add and greeting/delete, both decoding EmptyResponse, and the
     * GET on profile/greetings for the list.
     */
    @POST("profile/greeting/add")
    fun postProfileGreetingAdd(@Body request: PostProfileGreetingAddRequest): CallWrapper<EmptyResponse>

    @POST("profile/email/update")
    fun postProfileEmailUpdate(@Body request: PostProfileEmailUpdateRequest): CallWrapper<EmptyResponse>

    @POST("profile/favorite/delete")
    fun postProfileFavoriteDelete(@Body request: PostProfileFavoriteDeleteRequest): CallWrapper<EmptyResponse>

    @POST("profile/greeting/delete")
    fun postProfileGreetingDelete(@Body request: PostProfileGreetingDeleteRequest): CallWrapper<EmptyResponse>

    /**
     * UpdateCardNumberRequest is serialized by the same converter as every other body here.
     */
    @POST("profile/card/update")
    fun updateCardNumber(@Body request: UpdateCardNumberRequest): CallWrapper<EmptyResponse>

    @POST("profile/social/delete")
    fun postProfileSocialDelete(@Body request: PostProfileSocialDeleteRequest): CallWrapper<EmptyResponse>

    /**
     * profile/compass replies with PostProfileCompassResponse.
     */
    @POST("profile/compass")
    fun postProfileCompass(@Body request: PostProfileCompassRequest): CallWrapper<PostProfileCompassResponse>

    /**
     * The meeting group uses four paths under profile/meeting. sendMinutePass and endCall both
     * take MinutePassRequest, so changing that class alters both bodies. Only sendMinutePass
     * decodes a reply type other than EmptyResponse.
     */
    @POST("profile/meeting/minute/pass")
    fun sendMinutePass(@Body request: MinutePassRequest): CallWrapper<MinutePassResponse>

    /**
     * makeCall and answerCall each use their own request type, and both decode EmptyResponse.
     */
    @POST("profile/meeting/call")
    fun makeCall(@Body request: MakeCallRequest): CallWrapper<EmptyResponse>

    @POST("profile/meeting/end")
    fun endCall(@Body request: MinutePassRequest): CallWrapper<EmptyResponse>

    @POST("profile/meeting/answer")
    fun answerCall(@Body request: AnswerCallRequest): CallWrapper<EmptyResponse>

    @GET("profile/favorites")
    fun getProfileFavorites(): CallWrapper<GetProfileFavoritesResponse>

    /**
     * addVideoAvatar posts to this same profile/video/add path with ProfileVideoAvatarAddRequest
     * and decodes EmptyResponse. Retrofit accepts the duplicate, and which body shape is sent
     * depends only on which method is called.
     */
    @POST("profile/video/add")
    fun addVideoToProfile(@Body request: AddVideoToProfileRequest): CallWrapper<AddVideoToProfileResponse>

    /**
     * This posts a ContentId body, the same type sendVideoToVerification sends to
     * profile/video/verification.
     */
    @POST("profile/videos")
    fun getUsersVideos(@Body request: ContentId): CallWrapper<*>

    /**
     * This posts to profile/avatar/video/update, a different path from both video/add methods.
     */
    @POST("profile/avatar/video/update")
    fun updateVideoAvatar(@Body request: SetVideoAvatarRequest): CallWrapper<EmptyResponse>

    /**
     * Although it decodes EmptyResponse like the write calls, it is sent as a GET, so Retrofit
     * attaches no request body.
     */
    @GET("profile/trial/vip")
    fun updateTrialVipCounter(): CallWrapper<EmptyResponse>

    /**
     * This decodes EmptyResponse, unlike addVideoToProfile, which decodes
     * AddVideoToProfileResponse.
     */
    @POST("profile/video/delete")
    fun deleteVideo(@Body request: DeleteVideoRequest): CallWrapper<EmptyResponse>

    /**
     * profile/user/state is read by GET with no parameters and decoded as GetProfileStateResponse.
     */
    @GET("profile/user/state")
    fun getProfileState(): CallWrapper<GetProfileStateResponse>

    @GET("profile/autodating")
    fun getProfileAutodating(): CallWrapper<GetProfileAutodatingResponse>

    /**
     * The balance itself is a parameterless GET, while getBalanceHistory below needs a POST body
     * of type BalanceHistoryRequest.
     */
    @GET("profile/balance")
    fun getProfileBalance(): CallWrapper<GetProfileBalanceResponse>

    /**
     * estimateUserVideo and estimateUserPhoto both decode LikeResponse, from like/video and
     * like/photo, so a change to LikeResponse affects both. getProfileLikePhotos reads like/photos
     * by GET.
     */
    @POST("profile/like/video")
    fun estimateUserVideo(@Body request: EstimateUserVideoRequest): CallWrapper<LikeResponse>

    @POST("profile/balance/history")
    fun getBalanceHistory(@Body request: BalanceHistoryRequest): CallWrapper<BalanceHistoryResponse>

    /**
     * This reads profile/search/settings, not profile/search/update, which postProfileSearchUpdate
     * writes to.
     */
    @GET("profile/search/settings")
    fun getProfileSettingsSearch(): CallWrapper<GetProfileSettingsSearchResponse>

    /**
     * Logout is sent as a body-less GET and decodes EmptyResponse.
     */
    @GET("profile/logout")
    fun logout(): CallWrapper<EmptyResponse>

    @POST("profile/like/photo")
    fun estimateUserPhoto(@Body body: PostProfileLikePhotoRequest): CallWrapper<LikeResponse>

    /**
     * Same prefix as estimateUserPhoto's like/photo, but a GET on the plural like/photos with no
     * body.
     */
    @GET("profile/like/photos")
    fun getProfileLikePhotos(): CallWrapper<GetProfileLikePhotosResponse>

    /**
     * profile/unmark/new takes a PostProfileUnmarkNewRequest and decodes EmptyResponse.
     */
    @POST("profile/unmark/new")
    fun postProfileUnmarkNew(@Body request: PostProfileUnmarkNewRequest): CallWrapper<EmptyResponse>

    @POST("profile/city/update")
    fun postProfileCityUpdate(@Body request: PostProfileCityUpdateRequest): CallWrapper<EmptyResponse>

    @GET("profile/greetings")
    fun getProfileGreetings(): CallWrapper<GetProfileGreetingsResponse>

    @POST("profile/photo/add")
    fun postProfilePhotoAdd(@Body request: PostProfilePhotoAddRequest): CallWrapper<EmptyResponse>

    /**
     * push/token and push/update are separate paths with separate request types, and both decode
     * EmptyResponse.
     */
    @POST("profile/push/token")
    fun postProfilePushToken(@Body request: PostProfilePushTokenRequest): CallWrapper<EmptyResponse>

    @GET("profile/gifts")
    fun getProfileGifts(): CallWrapper<GetProfileGiftsResponse>

    @POST("profile/photo/delete")
    fun postProfilePhotoDelete(@Body request: PostProfilePhotoDeleteRequest): CallWrapper<EmptyResponse>

    @POST("profile/push/update")
    fun postProfilePushUpdate(@Body request: PostProfilePushUpdateRequest): CallWrapper<EmptyResponse>

    /**
     * This posts to profile/likes, distinct from the like/photo, like/video and like/photos paths
     * above.
     */
    @POST("profile/likes")
    fun postProfileLikes(@Body request: PostProfileLikesRequest): CallWrapper<PostProfileLikesResponse>

    /**
     * This GET takes no body yet decodes PostProfileSocialUpdateResponse, the same type
     * postProfileSocialUpdate uses.
     */
    @GET("profile/enter")
    fun setDailyEnter(): CallWrapper<PostProfileSocialUpdateResponse>

    /**
     * This is the GET read of the ban group, with no body.
     */
    @GET("profile/ban/users")
    fun getProfileBanUsers(): CallWrapper<GetProfileBanUsersResponse>

    /**
     * This shares the profile/video/add path with addVideoToProfile but sends
     * ProfileVideoAvatarAddRequest and decodes EmptyResponse instead of AddVideoToProfileResponse.
     */
    @POST("profile/video/add")
    fun addVideoAvatar(@Body body: ProfileVideoAvatarAddRequest): CallWrapper<EmptyResponse>

    /**
     * Retrofit does not depend on declaration order, so methods in this interface can be reordered
     * without changing any request.
     */
    @POST("profile/create")
    fun postProfileCreate(@Body request: PostProfileCreateRequest): CallWrapper<PostProfileCreateResponse>
}
