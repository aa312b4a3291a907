/*
 * Receives Firebase Cloud Messaging callbacks: it reports refreshed push tokens to the server and
 * turns incoming data messages into typed notification models posted on the default EventBus.
 * onMessageReceived hands each message to showNotification. showNotification reads the JSON string
 * under the "data" key, takes an integer push type and a nested data object, and passes them to
 * parseNotification. parseNotification picks a Gson model class for that type; unknown types give
 * null, and then nothing is posted. onNewToken runs on GlobalScope and, when a session token
 * exists, uploads the push token, falling back to the "firebase-token" preference entry.
 */
package su.lanvevel.skylove.services

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import su.lanvevel.skylove.App
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ApiClientInfo
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePushTokenRequest
import su.lanvevel.skylove.services.datamodels.BadgesNotification
import su.lanvevel.skylove.services.datamodels.BasicNotificationData
import su.lanvevel.skylove.services.datamodels.EventAnotherUserRaisedBid
import su.lanvevel.skylove.services.datamodels.EventApprovedByModerator
import su.lanvevel.skylove.services.datamodels.EventConfirmYourStatus
import su.lanvevel.skylove.services.datamodels.EventDepositOrganizerSendMoneyToUser
import su.lanvevel.skylove.services.datamodels.EventGiftError
import su.lanvevel.skylove.services.datamodels.EventIAmLate
import su.lanvevel.skylove.services.datamodels.EventNeedConfirm
import su.lanvevel.skylove.services.datamodels.EventNewRequest
import su.lanvevel.skylove.services.datamodels.EventNotCreated
import su.lanvevel.skylove.services.datamodels.EventNotification
import su.lanvevel.skylove.services.datamodels.EventOrgRejectEventToUser
import su.lanvevel.skylove.services.datamodels.EventOrganizerApproveUser
import su.lanvevel.skylove.services.datamodels.EventOrganizerRejectUser
import su.lanvevel.skylove.services.datamodels.EventRejectByModerator
import su.lanvevel.skylove.services.datamodels.EventStartPhoneInZone
import su.lanvevel.skylove.services.datamodels.EventStartPhoneNotInZone
import su.lanvevel.skylove.services.datamodels.EventUserRejectAfterEvent
import su.lanvevel.skylove.services.datamodels.EventUserRejectBeforeEvent
import su.lanvevel.skylove.services.datamodels.EventWhereAreYou
import su.lanvevel.skylove.services.datamodels.FavoriteOnline
import su.lanvevel.skylove.services.datamodels.GivePointsByAdmin
import su.lanvevel.skylove.services.datamodels.GiveVip
import su.lanvevel.skylove.services.datamodels.GiveVipByAdmin
import su.lanvevel.skylove.services.datamodels.LikedOnline
import su.lanvevel.skylove.services.datamodels.NewAchievement
import su.lanvevel.skylove.services.datamodels.NewEventNear
import su.lanvevel.skylove.services.datamodels.NewGift
import su.lanvevel.skylove.services.datamodels.NewLike
import su.lanvevel.skylove.services.datamodels.NewMatch
import su.lanvevel.skylove.services.datamodels.NewMessage
import su.lanvevel.skylove.services.datamodels.NewView
import su.lanvevel.skylove.services.datamodels.PaymentStatus
import su.lanvevel.skylove.services.datamodels.PhotoReviewNotification
import su.lanvevel.skylove.services.datamodels.ProfileVerification
import su.lanvevel.skylove.services.datamodels.PushType
import su.lanvevel.skylove.services.datamodels.RefusedTranslate
import su.lanvevel.skylove.services.datamodels.RequestTranslate
import su.lanvevel.skylove.services.datamodels.TrialVip
import su.lanvevel.skylove.services.datamodels.VipByAdminExpired
import su.lanvevel.skylove.services.datamodels.VipByAdminWillBeExpired

class FBMessagingServiceV2 : FirebaseMessagingService() {
    companion object {
        /**
         * Key names for push extras, shared through the companion so other code can read the same
         * type and data values.
         */
        const val PUSH_EXTRAS = "push_extras"
        const val PUSH_EXTRA_PUSH_TYPE = "push_type"
        const val PUSH_EXTRA_PUSH_DATA = "push_data"
        /**
         * Получаем данные уведомления в виде объекта
         * @param pushType - тип уведомления получаемый их data поля уведомления
         * @param notificationString - JSON строка с данными уведомления
         * @return модель данных push - уведомления в соответствии с {pushType}.
         */
        @JvmStatic
        fun parseNotification(pushType: Int, notificationString: String): BasicNotificationData? {
            // A new Gson instance is made on every call, so the method keeps no state between
            // notifications.
            val gson = Gson()
            // Kotlin's when takes the first matching branch, so for example a pushType equal to
            // PushType.LIKE is deserialized as NewLike; malformed JSON makes Gson throw, and the
            // exception reaches the caller.
            return when (pushType) {
                PushType.MESSAGE -> gson.fromJson(notificationString, NewMessage::class.java)
                PushType.ACHIEVE -> gson.fromJson(notificationString, NewAchievement::class.java)
                PushType.MATCH -> gson.fromJson(notificationString, NewMatch::class.java)
                PushType.LIKE -> gson.fromJson(notificationString, NewLike::class.java)
                PushType.VIEW -> gson.fromJson(notificationString, NewView::class.java)
                PushType.GIFT -> gson.fromJson(notificationString, NewGift::class.java)
                PushType.ONLINE_FAVORITE -> gson.fromJson(notificationString, FavoriteOnline::class.java)
                PushType.ONLINE_LIKE -> gson.fromJson(notificationString, LikedOnline::class.java)
                PushType.PROFILE_VERIFICATION -> gson.fromJson(notificationString, ProfileVerification::class.java)
                PushType.TRANSLATE_DEMAND -> gson.fromJson(notificationString, RequestTranslate::class.java)
                PushType.TRANSLATE_REFUSED -> gson.fromJson(notificationString, RefusedTranslate::class.java)
                PushType.GIFT_VIP -> gson.fromJson(notificationString, GiveVip::class.java)
                PushType.GIFT_VIP_BY_ADMIN -> gson.fromJson(notificationString, GiveVipByAdmin::class.java)
                PushType.GIFT_POINTS_BY_ADMIN -> gson.fromJson(notificationString, GivePointsByAdmin::class.java)
                // These three branches match literal numbers rather than PushType constants; if a
                // constant above has the same value, its earlier branch wins.
                15 -> gson.fromJson(notificationString, TrialVip::class.java)
                16 -> gson.fromJson(notificationString, VipByAdminWillBeExpired::class.java)
                17 -> gson.fromJson(notificationString, VipByAdminExpired::class.java)
                PushType.EVENT_REQUEST -> gson.fromJson(notificationString, EventNewRequest::class.java)
                PushType.EVENT_APPROVED -> gson.fromJson(notificationString, EventOrganizerApproveUser::class.java)
                PushType.EVENT_REJECTED -> gson.fromJson(notificationString, EventOrganizerRejectUser::class.java)
                PushType.EVENT_REJECTED_BY_MODERATOR -> gson.fromJson(notificationString, EventRejectByModerator::class.java)
                PushType.EVENT_APPROVED_BY_MODERATOR -> gson.fromJson(notificationString, EventApprovedByModerator::class.java)
                PushType.EVENT_ANOTHER_USER_RAISED_BID -> gson.fromJson(notificationString, EventAnotherUserRaisedBid::class.java)
                PushType.EVENT_ORGANIZER_GIFT_SENT -> gson.fromJson(notificationString, EventDepositOrganizerSendMoneyToUser::class.java)
                PushType.EVENT_I_AM_LATE -> gson.fromJson(notificationString, EventIAmLate::class.java)
                PushType.EVENT_USER_REJECT_BEFORE_EVENT -> gson.fromJson(notificationString, EventUserRejectBeforeEvent::class.java)
                PushType.EVENT_USER_REJECT_AFTER_EVENT -> gson.fromJson(notificationString, EventUserRejectAfterEvent::class.java)
                PushType.EVENT_ORGANIZER_REJECT_EVENT -> gson.fromJson(notificationString, EventOrgRejectEventToUser::class.java)
                PushType.EVENT_NOTIFICATION -> gson.fromJson(notificationString, EventNotification::class.java)
                PushType.EVENT_BEGIN_PHONE_NOT_IN_ZONE -> gson.fromJson(notificationString, EventStartPhoneNotInZone::class.java)
                PushType.EVENT_BEGIN_PHONE_IN_ZONE -> gson.fromJson(notificationString, EventStartPhoneInZone::class.java)
                PushType.EVENT_CONFIRM_YOUR_STATUS -> gson.fromJson(notificationString, EventConfirmYourStatus::class.java)
                PushType.EVENT_WHERE_ARE_YOU -> gson.fromJson(notificationString, EventWhereAreYou::class.java)
                PushType.EVENT_NEED_CONFIRM -> gson.fromJson(notificationString, EventNeedConfirm::class.java)
                PushType.EVENT_GIFT_ERROR -> gson.fromJson(notificationString, EventGiftError::class.java)
                PushType.EVENT_NOT_CREATED -> gson.fromJson(notificationString, EventNotCreated::class.java)
                PushType.EVENT_NEAR -> gson.fromJson(notificationString, NewEventNear::class.java)
                PushType.EVENT_PAYMENT_STATUS -> gson.fromJson(notificationString, PaymentStatus::class.java)
                PushType.PUSH_NOTIFICATION -> gson.fromJson(notificationString, BadgesNotification::class.java)
                PushType.PUSH_REVIEW -> gson.fromJson(notificationString, PhotoReviewNotification::class.java)
                else -> null
            }
        }
    }

    override fun onNewToken(newToken: String) {
        // The coroutine is not tied to the service lifecycle, so the upload can outlive the
        // callback; the network call runs off the thread that delivered the token.
        GlobalScope.launch {
            // The token is kept locally only when sending it to the server did not succeed
            if (ApiClientInfo.accessToken != "") try {
                val response = Api().profile.postProfilePushToken(PostProfilePushTokenRequest(newToken)).executeSuspend()
                // A non-2xx response, or a body whose error differs from ErrorCode.OK, counts as a
                // failure; a successful response with a null body counts as success and stores
                // nothing.
                if (!response.isSuccessful || (response.body() != null && response.body()!!.error != ErrorCode.OK)) {
                    App.getPreferences().edit().putString("firebase-token", newToken).apply()
                }
            } catch (t: Throwable) {
                // Network errors and any other throwable from the request also leave the token in
                // preferences.
                App.getPreferences().edit().putString("firebase-token", newToken).apply()
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Missing keys, malformed JSON, wrong value types and Gson errors all surface as
        // exceptions from showNotification and stop here, so a bad payload produces no event and
        // does not crash the service.
        try {
            showNotification(remoteMessage)
        } catch (e: Exception) {
            // Payloads of an unexpected shape are ignored.
        }
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        val push = Bundle()
        // requireNotNull throws IllegalArgumentException when the message has no "data" entry, and
        // the JSONObject constructor throws JSONException when that entry is not a JSON object
        // string.
        val data = JSONObject(requireNotNull(remoteMessage.data["data"]))
        // JSONObject.get returns the parsed value, so the cast works only when push_type is a JSON
        // integer; a quoted number such as "5" throws ClassCastException.
        val pushType: Int = data["push_type"] as Int
        // The payload must nest "data" as an object; a JSON string here fails the cast.
        val pushData: JSONObject = data["data"] as JSONObject

        push.putInt(PUSH_EXTRA_PUSH_TYPE, pushType)
        push.putString(PUSH_EXTRA_PUSH_DATA, pushData.toString())

        // Zero or negative push types are never parsed or posted.
        if (pushType > 0) {
            val parsedNotification: BasicNotificationData? = parseNotification(pushType, pushData.toString())
            if(parsedNotification != null) {
                // With EventBus's default event inheritance, subscribers to the concrete model
                // class and to BasicNotificationData both receive it.
                EventBus.getDefault().post(parsedNotification)
            }
        }
    }
}
