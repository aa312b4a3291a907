/*
 * Turns notification events posted on an EventBus into on-screen reactions on whichever activity
 * App.foregroundActivity reports. NotificationSubscriber handles BasicNotificationData with a when
 * over its subtype. Each branch opens a dialog on the activity at once, writes a preference, or
 * prepares a click action, and afterwards a NotificationPopup with the notification's title, body
 * and image is laid over the activity's content view. PushNotificationSubscriber handles
 * BasicSocketPush call messages by starting CallActivity or ChatActivity, and falls back to the
 * application context when no activity is in front. Both handlers use ThreadMode.POSTING and wrap
 * their whole body in runOnUIThread, and the two subscriber fields are the objects that must be
 * registered with the bus.
 */
package su.lanvevel.skylove.tools

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.View
import android.view.ViewGroup

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.lanvevel.kskylove.activities.BasicActivity
import su.lanvevel.skylove.App
import su.lanvevel.skylove.App.getAppContext
import su.lanvevel.skylove.App.getPreferences
import su.lanvevel.skylove.activities.CallActivity
import su.lanvevel.skylove.activities.ChatActivity
import su.lanvevel.skylove.activities.EventsActivity
import su.lanvevel.skylove.activities.NewAchievementActivity
import su.lanvevel.skylove.activities.NotificationActivity
import su.lanvevel.skylove.activities.ProfileActivity
import su.lanvevel.skylove.activities.SingleEventInfoActivity
import su.lanvevel.skylove.activities.UserActivity
import su.lanvevel.skylove.dialogs.NotificationPopup
import su.lanvevel.skylove.network.retrofit.directs.CallAnswerKind
import su.lanvevel.skylove.network.retrofit.directs.GiftStatus
import su.lanvevel.skylove.network.retrofit.directs.PushRecipient
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus
import su.lanvevel.skylove.network.retrofit.kotlinx.socketpush.BasicSocketPush
import su.lanvevel.skylove.network.retrofit.kotlinx.socketpush.PushCall
import su.lanvevel.skylove.network.retrofit.kotlinx.socketpush.PushCallAnswer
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
import su.lanvevel.skylove.services.datamodels.ProfileVerification
import su.lanvevel.skylove.services.datamodels.RefusedTranslate
import su.lanvevel.skylove.services.datamodels.RequestTranslate
import su.lanvevel.skylove.services.datamodels.TrialVip
import su.lanvevel.skylove.services.datamodels.VipByAdminExpired

class NotificationDisplay {
    /**
     * Created once with the display. Register and unregister this same object rather than a fresh
     * NotificationSubscriber, because EventBus unregisters by object identity.
     */
    val notificationSubscriber = NotificationSubscriber()

    inner class NotificationSubscriber {
        // POSTING runs the handler on whatever thread posted the event, so the body is wrapped in
        // runOnUIThread before any view or activity is touched. With EventBus's default event
        // inheritance, every subclass of BasicNotificationData arrives here.
        @Subscribe(threadMode = ThreadMode.POSTING)
        fun onNotificationEvent(notificationData: BasicNotificationData) = runOnUIThread {
            // Read once inside the UI-thread block. When it is null, the when below is skipped, so
            // no preference is written, no dialog opens and no popup appears for this event.
            val foregroundActivity = App.foregroundActivity
            // Stays null for every subtype that shows a dialog instead, and the popup then
            // receives a null clickAction.
            var clickAction: (() -> Unit)? = null
            // Popup flag defaults: only NewGift, NewAchievement and EventOrganizerRejectUser
            // change showLikesView, and only NewMatch and GiveVip change showMatchView.
            var showLikesView = true
            var showMatchView = false

            // Here `it` is the foreground activity. Each clickAction lambda captures it, so a
            // later tap starts the new screen from that same activity even if another one has come
            // to the front since.
            foregroundActivity?.let{
                // Branches either assign clickAction for a popup tap, call a show… method on the
                // activity right away, or set a popup flag. A subtype without a branch keeps the
                // defaults and still gets a popup.
                when(notificationData) {
                    is NewMessage -> {
                        // Opens the chat identified by chat_id. The same chat_id is compared below
                        // to suppress the popup when that chat is already open.
                        clickAction = {
                            it.startActivity(
                                Intent(it, ChatActivity::class.java)
                                    .putExtra("chat_id", notificationData.chat_id)
                            )
                        }
                    }
                    is NewLike -> {
                        // Writes false to notificationCheckerState before starting
                        // NotificationActivity, while NewView writes true, so the two branches
                        // differ only in this value. apply() updates the in-memory preferences at
                        // once, so the started activity already sees the new value.
                        clickAction = {
                            getPreferences().edit().putBoolean("notificationCheckerState", false).apply()
                            it.startActivity(
                                Intent(it, NotificationActivity::class.java)
                            )
                        }
                    }
                    is NewView -> {
                        // Same route as NewLike, but with the flag set to true.
                        clickAction = {
                            getPreferences().edit().putBoolean("notificationCheckerState", true).apply()
                            it.startActivity(
                                Intent(it, NotificationActivity::class.java)
                            )
                        }
                    }
                    is NewMatch -> {
                        // user_vip goes straight into showMatchView. also() runs the matching
                        // dialog as a side effect and returns user_vip unchanged, so the dialog
                        // appears immediately rather than on a tap. requireNotNull throws
                        // IllegalArgumentException when no avatar string is stored, and that
                        // aborts the rest of the handler, popup included.
                        showMatchView = notificationData.user_vip.also { isVip ->
                            it.showMatchingDialog(
                                notificationData.user_id,
                                requireNotNull(getPreferences().getString("avatar", null)),
                                notificationData.user_avatar,
                                notificationData.user_name,
                                notificationData.gender,
                                notificationData.user_age
                            )
                        }
                    }
                    is NewGift -> {
                        // Gift popups hide the likes view. A tap opens ProfileActivity with
                        // show_new_gifts and then finishes the current activity, so going back
                        // does not return to it.
                        showLikesView = false
                        clickAction = {
                            it.startActivity(
                                Intent(it, ProfileActivity::class.java)
                                    .putExtra("show_new_gifts", true)
                            )
                            it.finish()
                        }
                    }
                    is NewAchievement -> {
                        // The !! reads sit inside the lambda, which is only handed to a popup from
                        // within notification?.let below, so the lambda can only run for an event
                        // whose notification was non-null. amount_points, the body and the image
                        // travel to the achievement screen as extras.
                        showLikesView = false
                        clickAction = {
                            it.startActivity(
                                Intent(it, NewAchievementActivity::class.java).putExtra("description", notificationData.description)
                                    .putExtra("title", notificationData.notification!!.body)
                                    .putExtra("icon", notificationData.notification!!.image)
                                    .putExtra("points", notificationData.amount_points)
                            )
                        }
                    }
                    is ProfileVerification -> {
                        // Stores VERIFIED locally as soon as the event arrives, before the dialog
                        // and independent of it, so later reads of verification see the new
                        // status.
                        getPreferences().edit().putInt("verification", VerificationStatus.VERIFIED)
                            .apply()

                        it.showProfileIsVerifiedDialog(
                            notificationData.user_name,
                            notificationData.user_avatar,
                            notificationData.amount_points
                        )
                    }
                    is LikedOnline -> {
                        // A tap opens the liked user's profile by user_id, and FavoriteOnline
                        // below does the same.
                        clickAction = {
                            it.startActivity(
                                Intent(it, UserActivity::class.java)
                                    .putExtra("user_id", notificationData.user_id)
                            )
                        }
                    }
                    is FavoriteOnline -> {
                        clickAction = {
                            it.startActivity(
                                Intent(it, UserActivity::class.java)
                                    .putExtra("user_id", notificationData.user_id)
                            )
                        }
                    }
                    is EventNewRequest -> {
                        // Event requests and moderator approvals both land on EventsActivity,
                        // while a moderator rejection goes to NotificationActivity instead.
                        clickAction = {
                            it.startActivity(
                                Intent(it, EventsActivity::class.java)
                            )
                        }
                    }
                    is EventRejectByModerator -> {
                        clickAction = {
                            it.startActivity(
                                Intent(it, NotificationActivity::class.java)
                            )
                        }
                    }
                    is EventApprovedByModerator -> {
                        clickAction = {
                            it.startActivity(
                                Intent(it, EventsActivity::class.java)
                            )
                        }
                    }
                    is RequestTranslate -> {
                        // Dialog-only branches like this one leave clickAction null, yet the popup
                        // is still shown afterwards if the event carries a notification.
                        it.showRequestTranslateDialog(
                            notificationData.user_avatar,
                            notificationData.chat_id,
                            notificationData.user_age,
                            notificationData.user_city,
                            notificationData.user_id,
                            notificationData.user_name
                        )
                    }
                    is RefusedTranslate -> {
                        it.showRefusedTranslateDialog(
                            notificationData.user_name,
                            notificationData.user_city,
                            notificationData.user_avatar
                        )
                    }
                    is GiveVip -> {
                        // Same pattern as NewMatch: the VIP flag drives showMatchView and the gift
                        // dialog opens immediately.
                        showMatchView = notificationData.user_vip.also { isVip ->
                            it.showReceivedVipGiftDialog(
                                notificationData.user_name,
                                notificationData.user_avatar,
                                notificationData.vip_target,
                                notificationData.user_id,
                                notificationData.vip_target_meta_value
                            )
                        }
                    }
                    is GiveVipByAdmin -> {
                        it.showReceivedVipAsAdminGift(
                            notificationData.vip_expired_time
                        )
                    }
                    is GivePointsByAdmin -> {
                        it.showGivePointsByAdmin(
                            notificationData.amount_points
                        )
                    }
                    is TrialVip -> {
                        // No dialog is shown for a trial VIP
                    }
                    is VipByAdminExpired -> {
                        it.showVipAdminExpiredDialog()
                    }
                    is EventOrganizerApproveUser -> {
                        // event_time is divided by 1,000,000 before building a Date, which takes
                        // milliseconds, so the field is read as nanoseconds. For example,
                        // 90,000,000,000 becomes 90,000 ms. The same instant is formatted twice,
                        // as HH:mm and as yyyy.MM.dd, in the default locale and time zone.
                        it.showEventOrganizerApprovedUserDialog(
                            notificationData.event_avatar,
                            notificationData.event_name,
                            notificationData.user_name,
                            SimpleDateFormat(
                                "HH:mm", Locale.getDefault()
                            ).format(Date(notificationData.event_time / 1000000)),
                            SimpleDateFormat(
                                "yyyy.MM.dd", Locale.getDefault()
                            ).format(Date(notificationData.event_time / 1000000)),
                            notificationData.user_avatar,
                            notificationData.deposit_amount,
                            notificationData.deposit_currency,
                            notificationData.user_id,
                            notificationData.event_own
                        )
                    }
                    is EventOrganizerRejectUser -> {
                        // The likes view shows only when the event is the user's own. A tap opens
                        // that event through the openEventId extra.
                        showLikesView = notificationData.event_own
                        clickAction = {
                            it.startActivity(
                                Intent(it, SingleEventInfoActivity::class.java)
                                    .putExtra("openEventId", notificationData.event_id)
                            )
                        }
                    }
                    is EventAnotherUserRaisedBid -> {
                        it.showYourBidIsOutbidDialog(
                            notificationData.user_avatar,
                            notificationData.event_avatar,
                            notificationData.event_own,
                            notificationData.event_name,
                            notificationData.event_id
                        )
                    }

                    is EventDepositOrganizerSendMoneyToUser -> {
                        // Only ORGANIZER and INVITEE get a dialog. Any other push_recipient value
                        // shows nothing here, though the popup still appears.
                        if(notificationData.push_recipient == PushRecipient.ORGANIZER)
                            it.showYourGiftIsOnTheWayDialog(notificationData.user_name)
                        else if(notificationData.push_recipient == PushRecipient.INVITEE)
                            it.showThereIsAGiftToYouDialog(
                                notificationData.user_name,
                                notificationData.event_id
                            )
                    }
                    is EventIAmLate -> {
                        it.showEverythingIsAlrightDialog(
                            notificationData.user_name,
                            notificationData.gender
                        )
                    }
                    is EventUserRejectBeforeEvent -> {
                        it.showUserRejectBeforeEventDialog(
                            notificationData.event_avatar,
                            notificationData.user_avatar,
                            notificationData.event_own,
                            notificationData.event_id,
                            notificationData.user_name
                        )
                    }
                    is EventUserRejectAfterEvent -> {
                        it.showUserRejectAfterEventDialog(
                            notificationData.event_avatar,
                            notificationData.event_own
                        )
                    }
                    is EventOrgRejectEventToUser -> {
                        // GIFT_NO takes the no-gift dialog. Every other gift_status value takes
                        // the with-gift dialog, which also receives that status.
                        if(notificationData.gift_status == GiftStatus.GIFT_NO)
                            it.showOrganizerRejectEventToUserNoGiftDialog(
                                notificationData.event_avatar,
                                notificationData.event_own,
                                notificationData.user_name,
                                notificationData.gender
                            )
                        else
                            it.showOrganizerRejectEventToUserWithGiftDialog(
                                notificationData.event_avatar,
                                notificationData.event_own,
                                notificationData.user_name,
                                notificationData.gender,
                                notificationData.gift_status
                            )
                    }
                    is EventNotification -> {
                        // Integer division truncates toward zero. With the event 36 h away,
                        // 129,600,000 / 86,400,000 = 1, so the days dialog opens. At 23 h the
                        // quotient is 0, and a past event gives 0 or less, so both take the hours
                        // dialog. Only this comparison converts to milliseconds; the dialogs
                        // receive the raw event_time.
                        if(( (notificationData.event_time / 1000000) - Calendar.getInstance().timeInMillis ) / (24*60*60*1000) >= 1) { // Event is at least a day away
                            it.showEventReminderDaysDialog(
                                notificationData.event_avatar,
                                notificationData.event_name,
                                notificationData.event_own,
                                notificationData.event_time,
                                notificationData.event_id
                            )
                        }
                        else{
                            // Unlike the days dialog, the hours variant also receives recipient.
                            it.showEventReminderHoursDialog(
                                notificationData.event_avatar,
                                notificationData.event_name,
                                notificationData.event_own,
                                notificationData.event_time,
                                notificationData.event_id,
                                notificationData.recipient
                            )
                        }
                    }
                    is EventStartPhoneNotInZone -> {
                        // The in-zone branch below passes the same seven arguments in the same
                        // order, but to showEventStartPhoneInZoneFragment.
                        it.showEventStartPhoneNotInZoneDialog(
                            notificationData.event_avatar,
                            notificationData.event_own,
                            notificationData.duration,
                            notificationData.recipient,
                            notificationData.user_name,
                            notificationData.gender,
                            notificationData.event_id
                        )
                    }
                    is EventStartPhoneInZone -> {
                        it.showEventStartPhoneInZoneFragment(
                            notificationData.event_avatar,
                            notificationData.event_own,
                            notificationData.duration,
                            notificationData.recipient,
                            notificationData.user_name,
                            notificationData.gender,
                            notificationData.event_id
                        )
                    }
                    is EventConfirmYourStatus -> {
                        it.showEventConfirmYourStatusDialog(
                            notificationData.event_id,
                            notificationData.recipient,
                            notificationData.user_id,
                            notificationData.event_avatar,
                            notificationData.event_own,
                            notificationData.user_name,
                            notificationData.gender
                        )
                    }
                    is EventNotCreated -> {
                        it.showEventNotCreatedDialog(
                            notificationData.event_id
                        )
                    }
                    is EventWhereAreYou -> {
                        it.showEventWhereAreYouDialog(
                            notificationData.user_name,
                            notificationData.event_avatar,
                            notificationData.event_own,
                            notificationData.event_time,
                            notificationData.event_id,
                            notificationData.recipient,
                            notificationData.deposit_amount,
                            notificationData.deposit_currency,
                            notificationData.user_id
                        )
                    }
                    is EventGiftError -> {
                        it.showGiftErrorDialog(
                            notificationData.event_id
                        )
                    }
                    is EventNeedConfirm -> {
                        it.showEventNeedConfirmNotificationDialog(
                            notificationData.user_name,
                            notificationData.gender
                        )
                    }
                    is NewEventNear -> {
                        // Nearby-event taps open the event screen the same way as
                        // EventOrganizerRejectUser.
                        clickAction = {
                            it.startActivity(
                                Intent(it, SingleEventInfoActivity::class.java)
                                    .putExtra("openEventId", notificationData.event_id)
                            )
                        }
                    }
                }
            }

            //Scenario when we won't show notification popup
            //If the chat of the received NewMessage is already open, the popup is not displayed
            if( (foregroundActivity is ChatActivity) && (notificationData is NewMessage) && foregroundActivity.chat_id == notificationData.chat_id)
                // return@runOnUIThread leaves only the posted lambda. The when above has already
                // run, so any dialog or preference write for this event has already happened. In
                // the condition, foregroundActivity is smart-cast to ChatActivity, which is what
                // allows reading chat_id.
                return@runOnUIThread

            // The popup needs both a notification payload and a foreground activity. An event
            // without a notification only gets its dialog or preference effect.
            notificationData.notification?.let { notification ->
                foregroundActivity?.let {
                    // android.R.id.content is the root of the activity's own layout. The popup is
                    // built on it so that it overlays the current screen.
                    val group = it.findViewById<View>(android.R.id.content) as ViewGroup
                    val popupView =
                        NotificationPopup(group)
                    // showMatchView and showLikesView carry the per-type choices made in the when
                    // above.
                    popupView.set(
                        notification.title,
                        notification.body,
                        notification.image,
                        showMatchView,
                        showLikesView
                    )
                    // Still null for dialog-only types, for TrialVip and for any subtype without a
                    // branch.
                    popupView.clickAction = clickAction
                    popupView.show()
                }
            }
        }
    }

    /**
     * Second long-lived subscriber, which has to be registered separately from
     * notificationSubscriber.
     */
    val pushNotificationSubscriber = PushNotificationSubscriber()

    inner class PushNotificationSubscriber {
        // Also POSTING, so moving to the main thread is again left to runOnUIThread. It receives
        // every BasicSocketPush, but only PushCall and PushCallAnswer lead to any action.
        @Subscribe(threadMode = ThreadMode.POSTING)
        fun onPushNotificationEvent(pushNotificationBasic: BasicSocketPush) = runOnUIThread {
            // May be null when no activity is in front. The block below then uses getAppContext()
            // and is skipped only if that is null as well.
            val foregroundActivity = App.foregroundActivity

            (foregroundActivity ?: getAppContext())?.let {
                when(pushNotificationBasic){
                    is PushCall -> {
                        // The call screen opens immediately, with no popup and no check of the
                        // foreground activity beyond choosing the context.
                        Intent(it, CallActivity::class.java).apply {
                            // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from
                            // a non-activity context, as on the application-context fallback. When
                            // an activity is in front, the flag is applied anyway.
                            this.addFlags(FLAG_ACTIVITY_NEW_TASK)
                            // A new PushCall is built from these five fields.
                            this.putExtra("call_info", PushCall(
                                pushNotificationBasic.userId,
                                pushNotificationBasic.name,
                                pushNotificationBasic.city,
                                pushNotificationBasic.age,
                                pushNotificationBasic.avatar
                            ))
                        }.let{push ->
                            it.startActivity(push)
                        }
                    }
                    is PushCallAnswer -> {
                        // Only an answered call from another user opens the chat. The sender's
                        // userId must differ from the stored user_id, which defaults to an empty
                        // string, and answerKind must be CALL_ANSWERED. Any other answer does
                        // nothing here.
                        if(pushNotificationBasic.userId != getPreferences().getString("user_id", "") && pushNotificationBasic.answerKind == CallAnswerKind.CALL_ANSWERED) {
                            Intent(it, ChatActivity::class.java).apply {
                                this.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                // The meeting id and its token travel to ChatActivity as separate
                                // extras, alongside the caller id and the chat partner.
                                this.putExtra("meeting_id", pushNotificationBasic.meetingId)
                                this.putExtra("meeting_info_tkn", pushNotificationBasic.token)
                                this.putExtra("meeting_caller_id", pushNotificationBasic.userId) // собеседник (видимый)
                                this.putExtra("use_onBackPressed", true)
                                this.putExtra(
                                    "user_id",
                                    if (pushNotificationBasic.userId == getPreferences().getString(
                                            "user_id",
                                            ""
                                        )
                                    )
                                        pushNotificationBasic.defendantId
                                    else
                                        pushNotificationBasic.userId
                                ) // собеседник для чата
                            }.let { push ->
                                it.startActivity(push)
                            }
                        }
                    }
                }
            }
        }
    }
}
