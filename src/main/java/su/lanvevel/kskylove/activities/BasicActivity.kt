/*
 * Serves as the base for the app's screens. It keeps App.foregroundActivity pointing at the screen
 * in front, ties the shared SocketLiveData stream to each screen's lifecycle, and offers show
 * methods that open dialogs or screens for matches, chat translation, VIP, points and event
 * notices. onCreate must run before any show method, because it assigns the weak self-reference
 * and the social manager those methods rely on. Most show methods build a dialog from their
 * arguments and show it at once. Two of them first fetch data from the server, then return to the
 * UI thread to show the result. Activity results go to the social manager first and reach the
 * superclass only when the social manager does not handle them.
 */
package su.lanvevel.kskylove.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import su.lanvevel.kskylove.SocialManager
import su.lanvevel.kskylove.billing.BillingHandler
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.ChatActivity
import su.lanvevel.skylove.activities.UserActivity
import su.lanvevel.skylove.activities.VipActivity
import su.lanvevel.skylove.dialogs.EventConfirmYourStatusDialogFragment
import su.lanvevel.skylove.dialogs.EventCongratulationsWithChatWidgetDialogFragment
import su.lanvevel.skylove.dialogs.EventGiftErrorDialogFragment
import su.lanvevel.skylove.dialogs.EventNeedPhotoConfirmNotificationDialogFragment
import su.lanvevel.skylove.dialogs.EventNotCreatedDialogFragment
import su.lanvevel.skylove.dialogs.EventReminderDaysDialogFragment
import su.lanvevel.skylove.dialogs.EventReminderHoursDialogFragment
import su.lanvevel.skylove.dialogs.EventWhereAreYouDialogFragment
import su.lanvevel.skylove.dialogs.GenericEventCustomAlertDialog
import su.lanvevel.skylove.dialogs.NewMatchDialogFragment
import su.lanvevel.skylove.dialogs.NewVipObtainedCustomAlertDialog
import su.lanvevel.skylove.dialogs.OrganizerRejectEventToUserNoGift
import su.lanvevel.skylove.dialogs.OrganizerRejectEventToUserWithGift
import su.lanvevel.skylove.dialogs.PointsGiftDialogFragment
import su.lanvevel.skylove.dialogs.ProfileIsVerifiedDialogFragment
import su.lanvevel.skylove.dialogs.RefusedChatTranslationCustomAlertDialog
import su.lanvevel.skylove.dialogs.ThereIsAGiftForYouDialogFragment
import su.lanvevel.skylove.dialogs.TranslationRequestDialogFragment
import su.lanvevel.skylove.dialogs.UserRejectAfterEventDialogFragment
import su.lanvevel.skylove.dialogs.UserRejectBeforeEventDialogFragment
import su.lanvevel.skylove.dialogs.VipHasExpiredCustomAlertDialog
import su.lanvevel.skylove.dialogs.YourBetIsOutbidDialogFragment
import su.lanvevel.skylove.fragments.EventFragmentActivity
import su.lanvevel.skylove.livedata.SocketLiveData
import su.lanvevel.skylove.models.Product
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateRefusedRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventImage
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress
import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.getPriceByCategory
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse
import su.lanvevel.skylove.tools.LocalizationCache
import su.lanvevel.skylove.tools.Preferences

abstract class BasicActivity : AppCompatActivity() {

    /**
     * Each screen has its own Api instance. The translation-refusal call and the event-info call
     * go through it.
     */
    protected val api = Api()

    /**
     * Assigned from SocketLiveData.get() in onCreate. The null checks on it are only needed
     * because the field is declared nullable.
     */
    private var socketLiveData: SocketLiveData? = null

    /**
     * Points at this same activity. Most event dialogs are shown through it, and if it ever
     * resolves to null the dialog is simply not shown. Because it is lateinit, calling any of
     * those show methods before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var wrActivity: WeakReference<FragmentActivity>

    /**
     * Built in onCreate around this activity. onActivityResult reads it, so an activity result
     * arriving before onCreate would throw.
     */
    lateinit var socialManager: SocialManager

    /**
     * The weak reference and social manager are assigned before anything else, so code reached
     * later from this method can already use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrActivity = WeakReference(this)
        socialManager = SocialManager(this)
        App.foregroundActivity = this
        // The socket is connected here and disconnected in onStop once no screen is started; a
        // restart through onStart reopens it through SocketLiveData.onActive.
        socketLiveData = SocketLiveData.get()
        socketLiveData?.connect()
        // Observed while this activity is started. The first screen handed a push clears it and
        // re-posts it to the default EventBus, so each push is posted once and screens created
        // later are handed the null, which is dropped.
        socketLiveData?.observe(this) { push ->
            if (push != null) {
                socketLiveData?.clear()
                EventBus.getDefault().post(push)
            }
        }
    }

    /**
     * Claims the foreground slot again because onStop may have cleared it. A screen coming back
     * from the stopped state passes through onStart and onResume, but not through onCreate.
     */
    override fun onResume() {
        super.onResume()

        App.foregroundActivity = this
    }

    /**
     * The socket is disconnected before super.onStop, while this screen is still the observer's
     * lifecycle owner.
     */
    override fun onStop() {
        socketLiveData?.disconnect()

        // Clears the slot only if it still holds this screen. When one screen opens another, the
        // new one usually resumes before the old one stops, so an unconditional clear would wipe
        // the new screen's entry.
        if (this == App.foregroundActivity) {
            App.foregroundActivity = null
        }

        super.onStop()
    }

    /**
     * Uses the same guard as onStop, so destroying a screen never clears a slot that a newer
     * screen already holds.
     */
    override fun onDestroy() {
        if (this == App.foregroundActivity) {
            App.foregroundActivity = null
        }

        super.onDestroy()
    }

    /**
     * The dialog factory takes its values in a different order from this method's parameters:
     * gender comes first and the user id comes fourth.
     */
    fun showMatchingDialog(otherUserId: String, myAvatar: String, otherAvatar: String, otherUsername: String, otherGender: Int, otherAge: Int) {
        val dialog = NewMatchDialogFragment.newInstance(otherGender, myAvatar, otherAvatar, otherUserId, otherUsername)
        dialog.show(supportFragmentManager)
    }

    /**
     * This is shown directly on supportFragmentManager, not through the weak reference.
     */
    fun showProfileIsVerifiedDialog(userName: String, userAvatarId: String, points: Int) {
        val dialog =
            ProfileIsVerifiedDialogFragment.newInstance(userAvatarId, points)
        dialog.show(supportFragmentManager)
    }

    /**
     * Wires three actions into the request dialog: accepting, refusing, and tapping the
     * requester's avatar.
     */
    fun showRequestTranslateDialog(userAvatar: String, chatId: String, userAge: Int, userCity: String, userId: String, userName: String) {
        val dialog =
            TranslationRequestDialogFragment.newInstance(userName, userCity, userAge, userAvatar)
        // Accepting opens the chat with this user and sets asked_to_enable_translations to true,
        // so the chat screen knows it was opened from a translation request.
        dialog.onPositiveClickListener = {
            startActivity(
                Intent(applicationContext, ChatActivity::class.java)
                    .putExtra("avatar", userAvatar)
                    .putExtra("name", userName)
                    .putExtra("user_id", userId)
                    .putExtra("age", userAge)
                    .putExtra("chat_id", chatId)
                    .putExtra("asked_to_enable_translations", true)
            )
        }
        // Refusing sends the refusal to the server and ignores the result. Nothing on screen
        // changes if the call fails.
        dialog.onNegativeClickListener = {
            api.chat.postChatTranslateRefused(PostChatTranslateRefusedRequest(chatId)).executeAndForget()
        }
        // Tapping the avatar opens that user's profile by user_id.
        dialog.onAvatarClickListener = {
            startActivity(
                Intent(applicationContext, UserActivity::class.java)
                    .putExtra("user_id", userId)
            )
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Shows the price to enable chat translation, taken from the cached store details. If the SKU
     * is not cached, the button shows "?" and "ERR".
     */
    fun showRefusedTranslateDialog(userName: String, userCity: String, userAvatarId: String) {
        var price = "?"
        var currency = "ERR"
        val skuDetailsMap = BillingHandler.cachedSkuDetails
        // The lookup is keyed by the SKU of Product.chat_translate. A miss returns null and keeps
        // the fallback text.
        val skuDetails: SkuDetails? = skuDetailsMap[Product.chat_translate.sku]
        if (skuDetails != null) {
            currency = skuDetails.priceCurrencyCode
            // The RUB code is swapped for a localized label only when the app's currency string is
            // exactly the literal shown here. In every other case the raw ISO code from the store
            // stays.
            if ("RUB" == currency && getString(R.string.global_currency) == "руб.") {
                currency = getString(R.string.global_currency_rub)
            }
            // Integer division drops the fraction, so 149,990,000 micros becomes "149".
            price = java.lang.Long.toString(skuDetails.priceAmountMicros / 1000000L)
        }
        val dialog = RefusedChatTranslationCustomAlertDialog(this)
        dialog.setAskedUserInfo(userName, userCity, userAvatarId)
        dialog.setEnableButtonCostInfo(price, currency)
        dialog.show()
    }

    /**
     * The dialog is set up as a VIP gift from another user before it is shown.
     */
    fun showReceivedVipGiftDialog(userName: String, userAvatarId: String, target: Int, userId: String, targetMetaValue: Int) {
        val dialog = NewVipObtainedCustomAlertDialog(this)
        dialog.setAsGiftToMe(userName, userAvatarId, target, userId, targetMetaValue)
        dialog.show()
    }

    /**
     * The dialog is set up as a VIP grant from the administration, and the expiry time is passed
     * through unchanged.
     */
    fun showReceivedVipAsAdminGift(expireTime: Long) {
        val dialog = NewVipObtainedCustomAlertDialog(this)
        dialog.setAsAdminGift(expireTime)
        dialog.show()
    }

    fun showGivePointsByAdmin(amount: Int) {
        val dialog = PointsGiftDialogFragment.newInstance(amount)
        dialog.show(supportFragmentManager)
    }

    /**
     * Accepting the trial dialog opens VipActivity with free_trial set to 1.
     */
    fun showTrialVipDialog() {
        val dialog = NewVipObtainedCustomAlertDialog(this)
        dialog.setAsTest()
        dialog.setOnPositivePayload {
            val intent = Intent(this, VipActivity::class.java)
            intent.putExtra("free_trial", 1)
            startActivity(intent)
        }
        dialog.show()
    }

    fun showVipAdminExpiredDialog() {
        VipHasExpiredCustomAlertDialog(this)
            .show()
    }

    /**
     * The guest-side congratulation dialog receives every argument in the same order and is shown
     * through the weak reference.
     */
    fun showEventOrganizerApprovedUserDialog(eventAvatar: String, eventName: String, eventCreatorName: String, eventTime: String,
                                             eventDate: String, eventCreatorAvatar: String, depositAmount: Int, depositCurrency: Int, userId: String,
                                             isEventAvatarOwn: Boolean) {
        val dialog = EventCongratulationsWithChatWidgetDialogFragment.newInstanceForGuest(
            eventAvatar, eventName, eventCreatorName, eventTime, eventDate, eventCreatorAvatar,
            depositAmount, depositCurrency, userId, isEventAvatarOwn
        )
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    /**
     * This is shown through the weak reference. The same pattern is used by every event dialog
     * below that builds a DialogFragment.
     */
    fun showYourBidIsOutbidDialog(userAvatarId: String, eventAvatarId: String, isEventAvatarOwn: Boolean, eventName: String,  eventId: String) {
        val dialog = YourBetIsOutbidDialogFragment.newInstance(userAvatarId, eventAvatarId, isEventAvatarOwn, eventName, eventId)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    fun showYourGiftIsOnTheWayDialog(name: String) {
        val dialog = GenericEventCustomAlertDialog.yourGiftIsOnTheWay(name)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    /**
     * Runs on a GlobalScope coroutine, so the work is not cancelled when this screen is destroyed.
     * It loads the current user's profile to decide which form of the gift dialog to show. The
     * dialog appears only if the response is HTTP 200 with error OK and non-null data. Any other
     * result shows nothing and no error.
     */
    fun showThereIsAGiftToYouDialog(name: String, eventId: String) {
        GlobalScope.launch {
            // Reads the stored user id. If none is saved, the value is an empty string, and that
            // empty id is still sent.
            val userId = Preferences(this@BasicActivity).getValue("user_id", "")
            // This uses a fresh Api instance rather than the api field. The three false flags are
            // passed unchanged.
            val response = Api().profile.postProfileInfo(PostProfileInfoRequest(userId, false, false, false))
                .executeSuspend()
            if (response.code() == 200) {
                val body = response.body()
                if (body != null && body.error == ErrorCode.OK) {
                    val data = body.data
                    if (data != null) {
                        // A card value of 0 means no card, so the dialog receives 1. Any other
                        // card value gives 0.
                        val noCard = data.finance.card == 0L
                        // The dialog must be shown on the main thread, but the coroutine's
                        // response arrives off it.
                        runOnUiThread {
                            val dialog = ThereIsAGiftForYouDialogFragment.newInstance(name, eventId, if (noCard) 1 else 0)
                            wrActivity.get()?.supportFragmentManager?.let {
                                dialog.show(it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun showEverythingIsAlrightDialog(name: String, gender: Int) {
        val dialog = GenericEventCustomAlertDialog.everythingIsAlright(gender, name)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    fun showUserRejectBeforeEventDialog(eventAvatarId: String, userAvatarId: String, isEventAvatarOwn: Boolean, eventId: String, userName: String) {
        val dialog = UserRejectBeforeEventDialogFragment.newInstance(eventAvatarId, userAvatarId, isEventAvatarOwn, eventId, userName)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    fun showUserRejectAfterEventDialog(eventAvatarId: String, isEventAvatarOwn: Boolean) {
        val dialog = UserRejectAfterEventDialogFragment.newInstance(eventAvatarId, isEventAvatarOwn)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    fun showOrganizerRejectEventToUserNoGiftDialog(eventAvatarId: String, isEventAvatarOwn: Boolean, userName: String, gender: Int) {
        val dialog = OrganizerRejectEventToUserNoGift.newInstance(eventAvatarId, isEventAvatarOwn, userName, gender)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    fun showOrganizerRejectEventToUserWithGiftDialog(eventAvatarId: String, isEventAvatarOwn: Boolean, userName: String, gender: Int, giftStatus: Int) {
        val dialog = OrganizerRejectEventToUserWithGift.newInstance(eventAvatarId, isEventAvatarOwn, userName, gender, giftStatus)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    fun showEventReminderDaysDialog(eventAvatar: String, eventName: String, isEventAvatarOwn: Boolean, eventTime: Long, eventId: String) {
        val dialog = EventReminderDaysDialogFragment.newInstance(eventAvatar, eventName, isEventAvatarOwn, eventTime, eventId)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    fun showEventReminderHoursDialog(eventAvatar: String, eventName: String, isEventAvatarOwn: Boolean, eventTime: Long, eventId: String, pushRecipient: Int) {
        val dialog = EventReminderHoursDialogFragment.newInstance(eventAvatar, eventName, isEventAvatarOwn, eventTime, eventId, pushRecipient)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    /**
     * Opens EventFragmentActivity with fragment selector 7 instead of showing a dialog. It carries
     * the same extras as the in-zone method below, which uses selector 6.
     */
    fun showEventStartPhoneNotInZoneDialog(eventAvatarId: String, isEventAvatarOwn: Boolean, durationHours: Int, pushRecipient: Int, userName: String, gender: Int, eventId: String) {
        startActivity(
            Intent(
                applicationContext, EventFragmentActivity::class.java
            )
                .putExtra("fragment", 7)
                .putExtra("event_avatar", eventAvatarId)
                .putExtra("is_event_avatar_own", isEventAvatarOwn)
                .putExtra("duration_hours", durationHours)
                .putExtra("push_recipient", pushRecipient)
                .putExtra("user_name", userName)
                .putExtra("gender", gender)
                .putExtra("event_id", eventId)
        )
    }

    fun showEventStartPhoneInZoneFragment(eventAvatarId: String, isEventAvatarOwn: Boolean, durationHours: Int, pushRecipient: Int, userName: String, gender: Int, eventId: String) {
        startActivity(
            Intent(applicationContext, EventFragmentActivity::class.java)
                .putExtra("fragment", 6)
                .putExtra("event_avatar", eventAvatarId)
                .putExtra("is_event_avatar_own", isEventAvatarOwn)
                .putExtra("duration_hours", durationHours)
                .putExtra("push_recipient", pushRecipient)
                .putExtra("user_name", userName)
                .putExtra("gender", gender)
                .putExtra("event_id", eventId)
        )
    }

    /**
     * If data is passed, it goes straight to the dialog. If data is empty, the event is loaded
     * from the server and rebuilt as an add-event request, and its Gson JSON is sent to the dialog
     * in the same data slot.
     */
    fun showEventNotCreatedDialog(eventId: String, data: String = "") {
        if (data.isNotEmpty()) {
            val dialog = EventNotCreatedDialogFragment.newInstance(eventId, data)
            wrActivity.get()?.supportFragmentManager?.let {
                dialog.show(it)
            }
        } else {
            // Runs asynchronously. If the response succeeds but has a null body, null data or a
            // non-OK error, nothing is shown and no toast appears.
            api.event.postEventInfo(PostEventInfoRequest(eventId)).enqueue(object : Callback<PostEventInfoResponse> {
                override fun onResponse(call: Call<PostEventInfoResponse>, response: Response<PostEventInfoResponse>) {
                    if (response.isSuccessful) {
                        // All three checks must pass before the request is rebuilt. That is why
                        // the later data!! cannot fail.
                        if (response.body() != null && response.body()?.data != null && response.body()?.error == ErrorCode.OK) {
                            runOnUiThread {
                                val data = response.body()?.data
                                // Missing fields fall back to defaults: empty category and
                                // address, date 0, payer 0, own false, coordinates 0.0, and an
                                // image with empty ids. The price is not taken from the response.
                                // It is looked up from the cached event categories by the category
                                // string.
                                val request = PostEventAddRequest(
                                    data?.event_id,
                                    null,
                                    data?.category ?: "",
                                    LocalizationCache.eventCategories.getPriceByCategory(data?.category ?: ""),
                                    data?.date ?: 0L,
                                    data?.payer ?: 0,
                                    data?.subtitle,
                                    data?.description,
                                    data?.own ?: false,
                                    data!!.image ?: OwnedImageWithCrop("", false, PhotoCrop(0, 0, 0, 0)).let { EventImage(it, it, it) },
                                    LocationWithAddress(
                                        data.location?.lat ?: 0.0,
                                        data.location?.lng ?: 0.0,
                                        data.location?.address ?: ""
                                    ),
                                    data.budget,
                                    data.people,
                                    data.deposit
                                )
                                // The dialog receives the event id and the serialized request. It
                                // does not receive the server response.
                                val dialog = EventNotCreatedDialogFragment.newInstance(eventId, Gson().toJson(request))
                                wrActivity.get()?.supportFragmentManager?.let {
                                    dialog.show(it)
                                }
                            }
                        }
                    }
                    else {
                        // This branch handles only non-2xx HTTP responses. They get a generic
                        // error toast.
                        runOnUiThread {
                            App.makeToastText(this@BasicActivity, getString(R.string.global_error), Toast.LENGTH_SHORT)
                        }
                    }
                }

                // Retrofit calls this for network errors or for failures while building the
                // request or reading the response. The user sees the same generic toast as for an
                // HTTP error.
                override fun onFailure(call: Call<PostEventInfoResponse>, t: Throwable) {
                    runOnUiThread {
                        App.makeToastText(this@BasicActivity, getString(R.string.global_error), Toast.LENGTH_SHORT)
                    }
                }
            })
        }
    }

    /**
     * Every argument is passed to the dialog in the same order and shown through the weak
     * reference.
     */
    fun showEventWhereAreYouDialog(userName: String, eventAvatar: String, isEventAvatarOwn: Boolean, eventTime: Long, eventId: String, pushRecipient: Int, depositAmount: Int, depositCurrency: Int, userId: String) {
        val dialog = EventWhereAreYouDialogFragment.newInstance(userName, eventAvatar, isEventAvatarOwn, eventTime, eventId, pushRecipient, depositAmount, depositCurrency, userId)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    fun showGiftErrorDialog(eventId: String) {
        val dialog = EventGiftErrorDialogFragment.newInstance(eventId)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    /**
     * The confirm-status dialog gets the event id, recipient, user id, avatar, avatar ownership,
     * name and gender as given.
     */
    fun showEventConfirmYourStatusDialog(eventId: String, pushRecipient: Int, userId: String, eventAvatar: String, isEventAvatarOwn: Boolean, userName: String, gender: Int) {
        val dialog = EventConfirmYourStatusDialogFragment.newInstance(eventId, pushRecipient, userId, eventAvatar, isEventAvatarOwn, userName, gender)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    /**
     * Despite the method name, this shows the photo-confirmation notice dialog.
     */
    fun showEventNeedConfirmNotificationDialog(userName: String, gender: Int) {
        val dialog = EventNeedPhotoConfirmNotificationDialogFragment.newInstance(userName, gender)
        wrActivity.get()?.supportFragmentManager?.let {
            dialog.show(it)
        }
    }

    /**
     * The social manager sees every result first. A result it handles never reaches super, so
     * fragments do not receive it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val handled = socialManager.handleOnActivityResult(requestCode, resultCode, data)
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
