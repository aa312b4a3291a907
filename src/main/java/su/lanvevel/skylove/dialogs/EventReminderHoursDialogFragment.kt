/*
 * Shows a reminder dialog for an upcoming event: its avatar, a subtitle worded for either an
 * invitee or an organizer, an hours-and-minutes countdown, and a button that opens the event's
 * details screen. The companion factory packs six values into the arguments bundle. onCreate
 * unpacks them into fields, and onViewCreated reads those fields to fill the views inflated in
 * onCreateView, so the fields must be set before the view is built.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates

import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.SingleEventInfoActivity
import su.lanvevel.skylove.databinding.DialogFragmentEventReminderBinding
import su.lanvevel.skylove.network.retrofit.directs.PushRecipient
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class EventReminderHoursDialogFragment : BasicDialogFragment() {

    /**
     * Compared with PushRecipient.INVITEE to choose the subtitle; every other value gets the
     * organizer wording.
     */
    private var pushRecipient by Delegates.notNull<Int>()
    private var isEventAvatarOwn by Delegates.notNull<Boolean>()
    private lateinit var eventAvatar: String
    private lateinit var eventName: String
    private lateinit var eventId: String
    /**
     * These notNull delegates throw if read before onCreate assigns them.
     */
    private var eventTime by Delegates.notNull<Long>()

    private lateinit var binding: DialogFragmentEventReminderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEventReminderBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the fragment has no arguments or a string key is absent; getBoolean,
        // getLong and getInt return false or 0 for a missing key, so for those only the bundle
        // itself is checked.
        eventAvatar = arguments?.getString(ARG_EVENT_AVATAR)!!
        eventName = arguments?.getString(ARG_EVENT_NAME)!!
        isEventAvatarOwn = arguments?.getBoolean(ARG_EVENT_AVATAR_OWN)!!
        eventTime = arguments?.getLong(ARG_EVENT_TIME)!!
        eventId = arguments?.getString(ARG_EVENT_ID)!!
        pushRecipient = arguments?.getInt(ARG_PUSH_RECIPIENT)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide
            .with(binding.root.context)
            .load(eventAvatar.imageIdToCdnUrl())
            .into(binding.eventAvatar)

        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        // Legacy HTML mode lets the formatted string resources, with eventName inserted, carry
        // markup into the subtitle.
        binding.textSubtitle.text = HtmlCompat.fromHtml(
            if (pushRecipient == PushRecipient.INVITEE) {
                binding.root.context.getString(R.string.event_reminder_subtitle, eventName)
            } else {
                binding.root.context.getString(R.string.event_reminder_subtitle_for_organizer, eventName)
            },
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // eventTime is scaled down to milliseconds before comparing with the current time
        val leftTimeMillis = (eventTime / 1000000) - Calendar.getInstance().timeInMillis
        // Example: 5,430,000 ms left gives 5430 s, so minutes = 90 % 60 = 30 and hours = 1 % 24 =
        // 1, shown as "01" and "30".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(leftTimeMillis)
        val minutes = seconds / 60 % 60
        // The modulo drops whole days, so 26 hours left shows as "02".
        val hours = seconds / 60 / 60 % 24

        binding.timerHours.text = hours.toInt().toTimeString()
        binding.timerMinutes.text = minutes.toInt().toTimeString()

        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        binding.buttonPositive.setOnClickListener {
                // The event id travels under the "openEventId" extra to SingleEventInfoActivity.
                startActivity(Intent(binding.root.context, SingleEventInfoActivity::class.java).putExtra("openEventId", eventId))
        }
    }

    /**
     * Pads to two digits: 7 becomes "07", while 12 stays "12".
     */
    private fun Int.toTimeString() = if (this > 9) {
        "$this"
    } else {
        "0$this"
    }

    companion object {

        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_EVENT_TIME = "event_time"
        private const val ARG_EVENT_NAME = "event_name"
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_AVATAR_OWN = "is_event_avatar_own"
        private const val ARG_PUSH_RECIPIENT = "push_recipient"

        /**
         * Arguments are kept in a Bundle so the framework can hand them back to onCreate when it
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            eventAvatar: String,
            eventName: String,
            isEventAvatarOwn: Boolean,
            eventTime: Long,
            eventId: String,
            pushRecipient: Int
        ): EventReminderHoursDialogFragment {
            return EventReminderHoursDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_AVATAR, eventAvatar)
                    putString(ARG_EVENT_NAME, eventName)
                    putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
                    putLong(ARG_EVENT_TIME, eventTime)
                    putString(ARG_EVENT_ID, eventId)
                    putInt(ARG_PUSH_RECIPIENT, pushRecipient)
                }
            }
        }
    }
}
