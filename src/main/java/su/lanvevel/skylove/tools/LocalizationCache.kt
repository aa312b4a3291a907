/*
 * Keeps the app's localized reference data (achievements, block and delete reasons, gifts, event
 * categories, FAQ, event creation data, gift cost, feedback types) in one singleton, filled by a
 * single background load. loadEndpointsCache starts every request at once and waits for all of
 * them. Only then does it copy each accepted body into its field and rebuild the lookup maps from
 * the stored categories and achievements. A field whose request is not accepted keeps its previous
 * value, so readers see whatever the last successful load left.
 */
package su.lanvevel.skylove.tools

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ApiClientInfo
import su.lanvevel.skylove.network.retrofit.directs.BlockType
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.BlockReason
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.DeleteReason
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.EventCategory
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationAchievement
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationEventCreateResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGiftEventResponseOne
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.Question
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.getTitleByLocale

object LocalizationCache {
    @JvmStatic
    var achievements: List<LocalizationAchievement> = emptyList()

    @JvmStatic
    var blockUserReasons: List<BlockReason> = emptyList()

    /**
     * Только текст причин блокировки юзера (block_reasons)
     */
    @JvmStatic
    var blockUserReasonsStrings: List<String> = emptyList()

    @JvmStatic
    var blockPhotoReasons: List<BlockReason> = emptyList()

    /**
     * Только текст причин блокировки фотографии (block_reasons)
     */
    @JvmStatic
    var blockPhotoReasonsStrings: List<String> = emptyList()

    @JvmStatic
    var gifts: List<LocalizationGift> = emptyList()

    @JvmStatic
    var eventCategories: List<EventCategory> = emptyList()

    /**
     * Maps a subcategory id to its localized title. Entries are only added or overwritten during a
     * load, never removed, so ids missing from a newer response stay in the map.
     */
    @JvmStatic
    val eventTitles = HashMap<String, String>()

    @JvmStatic
    val eventImages = HashMap<String, String>()

    /**
     * When two achievements share a kind, the one later in the list wins.
     */
    @JvmStatic
    val achievementsByKind = HashMap<Int, LocalizationAchievement>()

    @JvmStatic
    var deleteReasons: List<DeleteReason> = emptyList()

    @JvmStatic
    var faq: List<Map<String, List<Question>>> = emptyList()

    @JvmStatic
    var eventCreationBook: LocalizationEventCreateResponse? = null

    @JvmStatic
    var eventGiftCost: LocalizationGiftEventResponseOne? = null

    @JvmStatic
    var deleteReasonsStrings: List<String> = emptyList()

    @JvmStatic
    var feedbackRequestTypes: List<BlockReason> = emptyList()

    /**
     * Только текст типов обратной связи (request_types)
     */
    @JvmStatic
    var feedbackRequestTypesStrings: List<String> = emptyList()

    /**
     * Runs in GlobalScope, so the load is not tied to any lifecycle. The returned Job lets a
     * caller join or cancel it.
     */
    @JvmStatic
    fun loadEndpointsCache(): Job {
        return GlobalScope.launch {
            val api = Api()
            // coroutineScope makes a failure in any async cancel the other requests and rethrow
            // into the catch below.
            try { coroutineScope {
                val achievementsCall = async { api.localization.getLocalizationAchievementapp().executeSuspend() }
                val blockUserReasonsCall =
                    async { api.localization.getLocalizationBlockreasonapp(BlockType.USER_BLOCK, ApiClientInfo.locale).executeSuspend() }
                val blockPhotoReasonsCall =
                    async { api.localization.getLocalizationBlockreasonapp(BlockType.PHOTO_BLOCK, ApiClientInfo.locale).executeSuspend() }
                val giftsCall = async { api.localization.getLocalizationGiftapp().executeSuspend() }
                val eventCategoriesCall = async { api.localization.getLocalizationEventapp().executeSuspend() }
                val deleteReasonsCall = async { api.localization.getLocalizationDelreasonapp().executeSuspend() }
                val faqCall = async { api.localization.getLocalizationFaqapp(ApiClientInfo.locale).executeSuspend() }
                val eventCreationBookCall =
                    async { api.localization.getLocalizationEventCreateBook(ApiClientInfo.locale).executeSuspend() }
                val eventGiftsCall = async { api.localization.getLocalizationGiftEventCurApp().executeSuspend() }
                val feedbackRequestTypesCall =
                    async { api.localization.getFeedbackRequestTypes(ApiClientInfo.locale).executeSuspend() }

                // All ten responses are awaited before any field is written. One failing request
                // therefore leaves every field as it was.
                val achievementsResponse = achievementsCall.await()
                val blockUserReasonsResponse = blockUserReasonsCall.await()
                val blockPhotoReasonsResponse = blockPhotoReasonsCall.await()
                val giftsResponse = giftsCall.await()
                val eventCategoriesResponse = eventCategoriesCall.await()
                val deleteReasonsResponse = deleteReasonsCall.await()
                val faqResponse = faqCall.await()
                val eventCreationBookResponse = eventCreationBookCall.await()
                val eventGiftsResponse = eventGiftsCall.await()
                val feedbackRequestTypesResponse = feedbackRequestTypesCall.await()

                // Only an exact 200 is accepted here, so a 204 keeps the old list. A 200 with a
                // null body sets an empty list.
                if (achievementsResponse.code() == 200) {
                    val response = achievementsResponse.body()
                    achievements = response?.data.orEmpty()
                }
                if (blockUserReasonsResponse.code() == 200) {
                    val response = blockUserReasonsResponse.body()
                    blockUserReasons = response?.block_reasons.orEmpty()
                    val blockReasons = blockUserReasonsResponse.body()?.block_reasons
                    // Index-parallel to blockUserReasons. A null reason_text becomes an empty
                    // string, so the two lists keep the same size.
                    blockUserReasonsStrings = blockReasons?.map { it.reason_text.orEmpty() } ?: emptyList()
                }
                if (blockPhotoReasonsResponse.code() == 200) {
                    val response = blockPhotoReasonsResponse.body()
                    blockPhotoReasons = response?.block_reasons.orEmpty()
                    val blockReasons = blockPhotoReasonsResponse.body()?.block_reasons
                    blockPhotoReasonsStrings = blockReasons?.map { it.reason_text.orEmpty() } ?: emptyList()
                }
                if (giftsResponse.code() == 200) {
                    val response = giftsResponse.body()
                    gifts = response?.data.orEmpty()
                }
                if (eventCategoriesResponse.code() == 200) {
                    val response = eventCategoriesResponse.body()
                    eventCategories = response?.events.orEmpty()
                }
                if (deleteReasonsResponse.code() == 200) {
                    val response = deleteReasonsResponse.body()
                    deleteReasons = response?.data.orEmpty()
                    // Same order and size as deleteReasons, built from the same body.
                    deleteReasonsStrings = deleteReasonsResponse.body()?.data?.map { it.text }.orEmpty()
                }
                if (faqResponse.code() == 200) {
                    val response = faqResponse.body()
                    faq = response?.faq.orEmpty()
                }
                // Any 2xx with a non-null body is accepted. The cast only narrows the nullable
                // type after that check.
                if (eventCreationBookResponse.isSuccessful && eventCreationBookResponse.body() != null) {
                    eventCreationBook = eventCreationBookResponse.body() as LocalizationEventCreateResponse
                }
                if (eventGiftsResponse.isSuccessful && eventGiftsResponse.body() != null) {
                    eventGiftCost = eventGiftsResponse.body() as LocalizationGiftEventResponseOne
                }
                // Any 2xx is accepted even with a null body, which empties both feedback lists.
                if (feedbackRequestTypesResponse.isSuccessful) {
                    val response = feedbackRequestTypesResponse.body()
                    feedbackRequestTypes = response?.request_types.orEmpty()
                    feedbackRequestTypesStrings = feedbackRequestTypesResponse.body()?.request_types?.map { it.reason_text.orEmpty() }.orEmpty()
                }

                // Reads eventCategories after it is assigned above, so it uses the new categories
                // or, if that request was not accepted, the previous ones. Titles are resolved
                // with the locale current at load time, so a locale change needs another load. If
                // two categories contain a subcategory with the same id, the later one overwrites
                // the title and image.
                for (category in eventCategories) {
                    category.subcategories?.forEach { subcategory ->
                        eventTitles[subcategory.id] = subcategory.locale.getTitleByLocale(ApiClientInfo.locale)
                        // A missing image is stored as an empty string, so the map holds an entry
                        // for every subcategory id.
                        eventImages[subcategory.id] = subcategory.image.orEmpty()
                    }
                }
                // Built after achievements is assigned, from the same list readers get through
                // achievements.
                for (achievement in achievements) {
                    achievementsByKind[achievement.kind] = achievement
                }
            } } catch (t: Throwable) {
                // Catches every Throwable, including cancellation of the Job, and only prints it,
                // so the Job completes without passing the error on.
                t.printStackTrace()
            }
        }
    }
}
