/*
 * Declares GET endpoints that fetch reference data: the operator banner, achievements, gifts,
 * reasons, FAQ and event books. The paths fall into two groups: admin/ routes without a trailing
 * slash and v1/localization/ routes with one, and all resolve against the base URL.
 * Language-dependent lookups take the language as a lang query parameter. Every admin route, and
 * two v1 routes, take no arguments at all.
 */
package su.lanvevel.skylove.network.retrofit.newplatform

import retrofit2.http.GET
import retrofit2.http.Query

import su.lanvevel.skylove.network.retrofit.CallWrapper
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.FeedbackRequestTypesResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationAchievementappResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationBlockreasonappResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationDelreasonappResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationEventappResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationFaqappResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationGiftappResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationEventCreateResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGiftEventResponseOne
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.OperatorBannerSettingsResponse

interface Localization {

    @GET("admin/operator/banner")
    fun getBannerInfo(): CallWrapper<OperatorBannerSettingsResponse>

    @GET("v1/localization/requesttypesapp/")
    fun getFeedbackRequestTypes(@Query(value = "lang") lang: String): CallWrapper<FeedbackRequestTypesResponse>

    @GET("admin/achievements")
    fun getLocalizationAchievementapp(): CallWrapper<GetLocalizationAchievementappResponse>

    /**
     * Both parameters go into the query string in the order they are declared. For example,
     * blockType 2 with lang "en" requests v1/localization/blockreasonapp/?block_type=2&lang=en.
     */
    @GET("v1/localization/blockreasonapp/")
    fun getLocalizationBlockreasonapp(@Query(value = "block_type") blockType: Int, @Query(value = "lang") lang: String): CallWrapper<GetLocalizationBlockreasonappResponse>

    @GET("admin/delete/reasons")
    fun getLocalizationDelreasonapp(): CallWrapper<GetLocalizationDelreasonappResponse>

    @GET("v1/localization/eventrefbookapp/")
    fun getLocalizationEventCreateBook(@Query(value = "lang") lang: String): CallWrapper<LocalizationEventCreateResponse>

    @GET("v1/localization/eventapp/")
    fun getLocalizationEventapp(): CallWrapper<GetLocalizationEventappResponse>

    @GET("v1/localization/faqapp/")
    fun getLocalizationFaqapp(@Query(value = "lang") lang: String): CallWrapper<GetLocalizationFaqappResponse>

    /**
     * Returns the nested GiftEventData type, not the full LocalizationGiftEventResponseOne that
     * getLocalizationGiftEventCurApp returns, so its reply is parsed as that single nested type.
     * The currency is sent as the currency query parameter.
     */
    @GET("v1/localization/gifteventcurappone/")
    fun getLocalizationGiftEventByCurrency(@Query(value = "currency") currency: Int): CallWrapper<LocalizationGiftEventResponseOne.GiftEventData>

    @GET("v1/localization/gifteventcurapp/")
    fun getLocalizationGiftEventCurApp(): CallWrapper<LocalizationGiftEventResponseOne>

    @GET("admin/gifts")
    fun getLocalizationGiftapp(): CallWrapper<GetLocalizationGiftappResponse>

}
