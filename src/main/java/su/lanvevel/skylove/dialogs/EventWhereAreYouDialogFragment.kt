/*
 * Shows a dialog with a live minutes-and-seconds countdown toward a deadline derived from the
 * event time, and offers two replies: open a chat with the other user, or report that the user
 * will not come. onCreate unpacks the Bundle that newInstance builds. onViewCreated starts a
 * one-second Timer whose ticks move to the UI thread to refresh the countdown and subtitle. The
 * negative button sends a server notification, then picks a follow-up screen by recipient role.
 * The tick task and both destroy callbacks share the Timer and cancel it.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates.notNull
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.ChatActivity
import su.lanvevel.skylove.databinding.EventWhereAreYouDialogFragmentBinding
import su.lanvevel.skylove.fragments.EventFragmentActivity
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.directs.EventNotificationType
import su.lanvevel.skylove.network.retrofit.directs.GiftStatus
import su.lanvevel.skylove.network.retrofit.directs.PushRecipient
import su.lanvevel.skylove.network.retrofit.kotlinx.events.SendEventNotificationRequest
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.utils.currencyById

class EventWhereAreYouDialogFragment : BasicDialogFragment() {
    /**
     * Delegates.notNull properties throw IllegalStateException if read before onCreate assigns
     * them from the arguments.
     */
    private var eventTime by notNull<Long>()
    private var depositAmount by notNull<Int>()
    private var depositCurrency by notNull<Int>()
    lateinit var eventId: String
    lateinit var eventAvatar: String
    var pushRecipient by notNull<Int>()

    var isEventAvatarOwn by notNull<Boolean>()
    lateinit var userName: String
    /**
     * Starts as an empty string, but onCreate overwrites it with the raw Bundle value, which is
     * null when the key is absent; it is the only argument read without a null check.
     */
    private var userId: String? = ""

    internal lateinit var binding: EventWhereAreYouDialogFragmentBinding
    internal val api = Api()
    /**
     * One Timer per fragment instance; a cancelled Timer rejects new tasks, and it is scheduled
     * only in onViewCreated.
     */
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis throw fires for the Long, Int and Boolean reads only when the arguments Bundle
        // itself is missing, since a missing key yields 0 or false; a missing String key returns
        // null and also throws.
        eventId = arguments?.getString(ARG_EVENT_ID) ?: throw IllegalArgumentException("Required value was null.")
        eventTime = arguments?.getLong(ARG_EVENT_TIME) ?: throw IllegalArgumentException("Required value was null.")
        pushRecipient = arguments?.getInt(ARG_PUSH_RECIPIENT) ?: throw IllegalArgumentException("Required value was null.")
        depositAmount = arguments?.getInt(ARG_DEPOSIT_AMOUNT) ?: throw IllegalArgumentException("Required value was null.")
        depositCurrency =
            arguments?.getInt(ARG_DEPOSIT_CURRENCY) ?: throw IllegalArgumentException("Required value was null.")
        isEventAvatarOwn =
            arguments?.getBoolean(ARG_EVENT_AVATAR_OWN) ?: throw IllegalArgumentException("Required value was null.")
        eventAvatar = arguments?.getString(ARG_EVENT_AVATAR) ?: throw IllegalArgumentException("Required value was null.")
        userName = arguments?.getString(ARG_USER_NAME) ?: throw IllegalArgumentException("Required value was null.")
        userId = arguments?.getString(ARG_USER_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventWhereAreYouDialogFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnCloseCross.setOnClickListener { dismiss() }

        // 3600000000 exceeds Int range, so the literal is a Long and the product 3,600,000,000,000
        // does not overflow. Dividing the sum by 1,000,000 on the next line gives eventTime /
        // 1,000,000 plus 3,600,000 ms, which is compared with the wall clock in milliseconds.
        val timePlusTwoHours = eventTime + (3600000000 * 1000)
        // Example: if eventTime / 1,000,000 equals the current millisecond minus 1,800,000,
        // timeLeft starts at 1,800,000 ms, thirty minutes.
        var timeLeft = (timePlusTwoHours / 1000000) - Calendar.getInstance().timeInMillis


        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // The first run is immediate and decrements before formatting, so a start of
                // 1,800,000 first displays 29:59 (1,799,000 ms). Time is tracked by decrements,
                // not by re-reading the clock.
                timeLeft -= 1000
                // The remainder by 3,600,000 keeps only the part below one hour, so 3,900,000 ms
                // shows 5 minutes.
                var minutes = ((timeLeft % (3600 * 1000)) / (60 * 1000))
                val seconds = (timeLeft / 1000) % 60
                // seconds is already below 60 in magnitude, so this second remainder leaves the
                // value unchanged.
                val seconds2 = seconds % 60
                // TimerTask runs on the Timer's own background thread, and views may only be
                // touched on the main thread.
                AppExt.runOnUIThread {
                    // Integer division truncates toward zero, so minutes stays 0 until timeLeft
                    // falls to -60,000. The countdown stops as soon as seconds turns negative.
                    if (minutes >= 0 && seconds >= 0) {
                        binding.timerMinutes.text = minutes.toInt().toTimeString()
                        binding.timerSeconds.text = seconds2.toInt().toTimeString()

                        // Rebuilt on every tick so the minutes inside the subtitle follow the
                        // countdown.
                        setText(minutes.toInt())

                    } else {
                        // Cancelling from inside the task stops later runs; purge drops cancelled
                        // tasks from the queue.
                        timer.cancel()
                        timer.purge()
                    }
                }
            }
        }

        // Delay 0 and period 1000 ms: the first tick runs at once, then about once per second.
        timer.schedule(timerTask, 0, 1000)

        // Opens a chat addressed by the other user's name and id; the chat id is sent empty.
        binding.buttonPositive.setOnClickListener {

            startActivity(
                Intent(
                    binding.root.context.applicationContext,
                    ChatActivity::class.java
                ).putExtra("name", userName)
                    .putExtra("user_id", userId)
                    .putExtra("chat_id", "")
            )
        }

        binding.buttonNegative.setOnClickListener {

            // GlobalScope is not tied to the fragment lifecycle, so the request keeps running even
            // if the dialog goes away; UI work is posted back through runOnUIThread.
            GlobalScope.launch {
                try {

                    // Reports that the user will not come, passing null for the second and third
                    // request fields.
                    val response = api.event
                        .sendNotification(SendEventNotificationRequest(eventId, null, null, EventNotificationType.I_NOT_COME))
                        .executeSuspend()

                    if (response.isSuccessful) {
                        // A successful HTTP response with a null body does nothing: no dismissal
                        // and no error.
                        response.body()
                            ?.let { body ->
                                AppExt.runOnUIThread {
                                    if (body.error == ErrorCode.OK) {
                                        // Dismissed before the follow-up screen opens, in both
                                        // branches.
                                        this@EventWhereAreYouDialogFragment.dismiss()
                                        // Any pushRecipient other than ORGANIZER takes the else
                                        // branch and opens the rating-downgrade screen.
                                        if (pushRecipient == PushRecipient.ORGANIZER) {
                                            val dialog = EventCanceledAfterEventForOrganizerDialogFragment.newInstance(
                                                eventAvatar,
                                                isEventAvatarOwn,
                                                GiftStatus.GIFT_100,
                                                userName
                                            )

                                            dialog.show(parentFragmentManager)
                                        } else {
                                            startActivity(
                                                Intent(
                                                    binding.root.context.applicationContext,
                                                    EventFragmentActivity::class.java
                                                ).putExtra("fragment", EventFragmentActivity.FRAGMENT_RATING_DOWNGRADE)
                                            )
                                        }
                                    } else showError()
                                }
                            }
                    } else showError()
                } catch (t: Throwable) {
                    // Any exception thrown by the call ends here and shows the no-connection
                    // toast.
                    AppExt.runOnUIThread {
                        Toast.makeText(
                            binding.root.context,
                            R.string.global_error_no_connection_to_the_server,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * Pads to two digits: 7 becomes "07", while 12 stays "12". Negatives never arrive because the
     * tick checks for them first.
     */
    private fun Int.toTimeString() = if (this >= 10) "$this" else "0$this"

    /**
     * Only INVITEE gets the deposit text with currency symbol, amount and minutes; every other
     * value falls through to the organizer string with just the minutes. The result is parsed as
     * HTML in legacy mode.
     */
    fun setText(minutes: Int) {
        binding.textSubtitle.text = HtmlCompat.fromHtml(
            if (pushRecipient == PushRecipient.INVITEE) getString(
                R.string.event_where_are_you_subtitle_for_guest,
                getString(currencyById(depositCurrency).symbolResId),
                depositAmount,
                minutes
            ) else
                getString(R.string.event_where_are_you_subtitle_for_organizer, minutes),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * The view is gone, so the tick must stop before it writes to the binding again; cancelling is
     * harmless if the tick already did so.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        timer.cancel()
        timer.purge()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeated cancel has no effect, so cancelling here as well as in onDestroyView is
        // harmless.
        timer.cancel()
        timer.purge()
    }

    companion object {
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_USER_ID = "user_id"
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_AVATAR_OWN = "event_avatar_own"
        private const val ARG_EVENT_TIME = "event_time"
        private const val ARG_PUSH_RECIPIENT = "push_recipient"
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_DEPOSIT_AMOUNT = "deposit_amount"
        private const val ARG_DEPOSIT_CURRENCY = "deposit_currency"

        /**
         * Puts every input into the arguments Bundle, which the system keeps across fragment
         * recreation and onCreate reads back under the same keys.
         */
        @JvmStatic
        fun newInstance(
            userName: String,
            eventAvatar: String,
            isEventAvatarOwn: Boolean,
            eventTime: Long,
            eventId: String,
            pushRecipient: Int,
            depositAmount: Int,
            depositCurrency: Int,
            userId: String
        ) = EventWhereAreYouDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_USER_NAME, userName)
                putString(ARG_EVENT_AVATAR, eventAvatar)
                putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
                putLong(ARG_EVENT_TIME, eventTime)
                putString(ARG_EVENT_ID, eventId)
                putInt(ARG_PUSH_RECIPIENT, pushRecipient)
                putInt(ARG_DEPOSIT_AMOUNT, depositAmount)
                putInt(ARG_DEPOSIT_CURRENCY, depositCurrency)
                putString(ARG_USER_ID, userId)
            }
        }
    }
}
