/*
 * Shows the event-start screen with the event avatar, a subtitle chosen by role and approval, and,
 * for guests, an hours-and-minutes countdown, and ties the meeting check to Nearby Messages.
 * newInstance packs every value into the arguments bundle, including a Message whose payload is
 * the event id bytes, and onCreate unpacks them into fields that the view setup, the listener and
 * the request all read. Between onResume and onPause the fragment publishes that Message and
 * subscribes with one shared listener. A matching message heard while not system approved posts a
 * meeting request, and on success the fragment replaces itself with a system-approved copy.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.messages.Message
import com.google.android.gms.nearby.messages.MessageListener

import java.util.Timer
import java.util.TimerTask

import kotlin.properties.Delegates

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.EventStartPhoneInZoneDialogFragmentBinding
import su.lanvevel.skylove.fragments.BaseFragment
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.directs.PushRecipient
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.MeetingRequest
import su.lanvevel.skylove.tools.runOnUIThread

/**
 * Screen shown when an event starts. While resumed it broadcasts the event id over Nearby Messages
 * and listens for the same id; hearing it before the meeting is system approved reports a meeting
 * to the server.
 */
class EventStartPhoneInZoneFragment : BaseFragment() {
    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_AVATAR_OWN = "event_avatar_own"
        private const val ARG_PUSH_RECIPIENT = "push_recipient"
        private const val ARG_GENDER = "gender"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_EVENT_DURATION_HOURS = "duration_hours"
        private const val ARG_SYSTEM_APPROVED = "system_approved"

        /**
         * systemApproved defaults to true, so a caller that omits it gets a screen whose listener
         * never reports a meeting. The Message built here from eventId is what onFound later
         * compares against.
         */
        @JvmStatic
        fun newInstance(
            eventAvatar: String,
            isEventAvatarOwn: Boolean,
            durationHours: Int,
            pushRecipient: Int,
            userName: String,
            gender: Int,
            eventId: String,
            systemApproved: Boolean = true
        ) = EventStartPhoneInZoneFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_AVATAR, eventAvatar)
                putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
                putInt(ARG_EVENT_DURATION_HOURS, durationHours)
                putInt(ARG_PUSH_RECIPIENT, pushRecipient)
                putString(ARG_USER_NAME, userName)
                putInt(ARG_GENDER, gender)
                putString(ARG_EVENT_ID, eventId)
                putBoolean(ARG_SYSTEM_APPROVED, systemApproved)
                putParcelable(ARG_MESSAGE, Message(eventId.toByteArray()))
            }
        }
    }

    /**
     * Read back from the arguments on each access rather than stored, and the setter discards
     * assignments. It is null only if the arguments or the parcelled entry are missing.
     */
    private var message: Message?
        get() = arguments?.getParcelable(ARG_MESSAGE)
        set(value) {}

    internal lateinit var binding: EventStartPhoneInZoneDialogFragmentBinding
    private lateinit var eventAvatar: String
    /**
     * These delegates throw IllegalStateException if read before onCreate assigns them.
     */
    private var isEventAvatarOwn: Boolean by Delegates.notNull()
    private var durationHours: Int by Delegates.notNull()
    private var pushRecipient: Int by Delegates.notNull()
    private var gender: Int by Delegates.notNull()
    private var systemApproved: Boolean by Delegates.notNull()
    private lateinit var userName: String
    private lateinit var eventId: String
    private val TAG = javaClass.simpleName
    private val api = Api()
    /**
     * One timer per fragment instance: once it is cancelled by the countdown or by onDestroy, it
     * cannot schedule again.
     */
    internal val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull fails only when arguments is null or a string key is missing. getBoolean
        // and getInt return false or 0 for missing keys, so those calls yield non-null values
        // whenever arguments exists.
        eventAvatar = requireNotNull(arguments?.getString(ARG_EVENT_AVATAR))
        isEventAvatarOwn = requireNotNull(arguments?.getBoolean(ARG_EVENT_AVATAR_OWN))
        durationHours = requireNotNull(arguments?.getInt(ARG_EVENT_DURATION_HOURS))
        pushRecipient = requireNotNull(arguments?.getInt(ARG_PUSH_RECIPIENT))
        gender = requireNotNull(arguments?.getInt(ARG_GENDER))
        userName = requireNotNull(arguments?.getString(ARG_USER_NAME))
        eventId = requireNotNull(arguments?.getString(ARG_EVENT_ID))
        systemApproved = requireNotNull(arguments?.getBoolean(ARG_SYSTEM_APPROVED))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventStartPhoneInZoneDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textFooter.text = HtmlCompat.fromHtml(getString(R.string.how_it_works), 0)

        Glide.with(binding.root.context).load(imageIdToCdnUrl(eventAvatar)).into(binding.eventAvatar)

        // Organizers get no countdown, and only the guest branch starts the timer.
        if (pushRecipient == PushRecipient.ORGANIZER) {
            binding.frameClock.visibility = View.GONE
            binding.textSubtitle.setText(if (systemApproved) R.string.event_start_phone_in_zone_subtitle_for_organizer_system_approved else R.string.event_start_phone_in_zone_subtitle_for_organizer)
        } else {
            binding.textSubtitle.setText(if (systemApproved) R.string.event_start_phone_in_zone_subtitle_for_guest_system_approved else R.string.event_start_phone_in_zone_subtitle_for_guest)


            // Milliseconds left, computed in Int, which holds durationHours only up to 596 before
            // overflowing. Example: 2 hours gives 7,200,000 ms, shown as 02 and 00.
            var eventEndTime = durationHours * 1000 * 60 * 60
            var hoursLeft = eventEndTime / (1000 * 60 * 60)
            var minutesLeft = (eventEndTime % (1000 * 60 * 60)) / (1000 * 60)
            binding.timerHours.text = hoursLeft.toTimeString()
            binding.timerMinutes.text = minutesLeft.toTimeString()
            // With zero delay the first tick runs at once and already subtracts a second, so
            // 7,200,000 becomes 7,199,000 and the clock reads 01 and 59. The task runs on the
            // timer thread, so the views are touched only inside runOnUIThread.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    eventEndTime -= 1000
                    hoursLeft = eventEndTime / (1000 * 60 * 60)
                    minutesLeft = (eventEndTime % (1000 * 60 * 60)) / (1000 * 60)

                    runOnUIThread {
                        // Integer division truncates toward zero, so minutesLeft first drops below
                        // zero when eventEndTime reaches -60,000 ms. The timer stops at that
                        // point.
                        if (minutesLeft < 0) {
                            timer.cancel()
                            timer.purge()
                        } else {
                            binding.timerHours.text = hoursLeft.toTimeString()
                            binding.timerMinutes.text = minutesLeft.toTimeString()
                        }
                    }
                }
            }, 0, 1000)
        }

        binding.textFooter.setOnClickListener {
            TextDialogFragment.newInstance(TextDialogFragment.TYPE_EVENT_GUARANTEE_RULES).show(parentFragmentManager)
        }

        binding.buttonPositive.setOnClickListener {
            EventIssueCustomAlertDialog.newInstance(pushRecipient, userName, gender, eventId).show(parentFragmentManager)
        }
    }

    /**
     * Pads single digits, so 5 becomes 05 and 12 stays 12.
     */
    internal fun Int.toTimeString() = if (this > 9) "$this" else "0$this"

    /**
     * Publishes the Message taken from the arguments, and publishes nothing if it is null.
     */
    private fun publish() {
        Log.i(TAG, "Publishing message: $message")
        message?.let {
            Nearby.getMessagesClient(requireContext()).publish(it)
        }
    }

    private fun unpublish() {
        Log.i(TAG, "Unpublishing message: $message")
        message?.let {
            Nearby.getMessagesClient(requireContext()).unpublish(it)
        }
    }

    /**
     * Passes the same listener object that unsubscribe passes, so the client can match and remove
     * this subscription.
     */
    private fun subscribe() {
        Log.i(TAG, "Subscribing.")
        Nearby.getMessagesClient(requireContext()).subscribe(messageListener)
    }

    private fun unsubscribe() {
        Log.i(TAG, "Unsubscribing.")
        Nearby.getMessagesClient(requireContext()).unsubscribe(messageListener)
    }

    /**
     * Declared as a field so that subscribe and unsubscribe share one instance.
     */
    private val messageListener = object: MessageListener() {
        override fun onFound(message: Message) {
            // Messages carrying another event id are ignored, and so is every message once the
            // meeting is system approved: it is on the server already.
            if (!systemApproved && message.content.contentEquals(eventId.toByteArray())) {
                sendEventMeeting()
            }
        }

        override fun onLost(message: Message) {

        }
    }

    private fun sendEventMeeting() {
        // The timestamp is the current time in milliseconds times 1,000,000, which is nanoseconds
        // since the epoch.
        api.event.sendMeeting(MeetingRequest(eventId, System.currentTimeMillis() * 1_000_000))
            .enqueue(
                object : Callback<EmptyResponse> {
                    override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                        // Drops the response if the fragment was detached while the call was in
                        // flight.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            response.body()?.let { r ->
                                if (r.error == ErrorCode.OK) {
                                    runOnUIThread {
                                        // newInstance is called without systemApproved, so it
                                        // defaults to true. The replacement shows the approved
                                        // subtitles, and its listener ignores further matches.
                                        // commitAllowingStateLoss lets the swap go ahead even
                                        // after the activity has saved its state.
                                        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fragment_container, newInstance(
                                            eventAvatar, isEventAvatarOwn, durationHours, pushRecipient, userName, gender, eventId
                                        ))?.commitAllowingStateLoss()
                                    }
                                } else {
                                    showError()
                                }
                            }
                        } else {
                            showError()
                        }
                    }

                    // A network failure only shows a toast, and no retry is made here.
                    override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                        runOnUIThread {
                            Toast.makeText(binding.root.context, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            )
    }

    /**
     * Publishing and subscribing happen on every resume. They are undone in onPause.
     */
    override fun onResume() {
        // Runs after super.onResume, each time the fragment comes back to the foreground.
        super.onResume()
        publish()
        subscribe()
    }

    /**
     * Both calls run before super.onPause, while requireContext still returns the attached
     * context.
     */
    override fun onPause() {
        unpublish()
        unsubscribe()
        super.onPause()
    }

    /**
     * Stops the countdown so that it does not keep running after the fragment is gone.
     */
    override fun onDestroy() {
        // If the countdown has already cancelled the timer, cancelling again has no further
        // effect.
        timer.cancel()
        timer.purge()
        super.onDestroy()
    }
}
