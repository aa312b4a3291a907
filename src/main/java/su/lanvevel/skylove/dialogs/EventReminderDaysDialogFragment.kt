/*
 * Shows a reminder dialog for an upcoming event, with its avatar, name, a whole-day countdown and
 * a button that opens the event's details screen. newInstance stores five values in the fragment
 * arguments, onCreate reads them back, and onViewCreated loads the avatar, wires both buttons and
 * fills the counter and subtitle. The subtitle comes from format, which picks a plural form of the
 * days phrase from the count's last digits.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import java.util.Calendar
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.SingleEventInfoActivity
import su.lanvevel.skylove.databinding.DialogFragmentEventReminderDaysBinding
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl
import androidx.core.text.HtmlCompat

class EventReminderDaysDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentEventReminderDaysBinding

    private lateinit var eventId: String
    private lateinit var eventAvatar: String
    private lateinit var eventName: String
    /**
     * These notNull delegates throw if read before onCreate assigns them.
     */
    private var isEventAvatarOwn: Boolean by Delegates.notNull()
    private var eventTime: Long by Delegates.notNull()

    companion object {
        @JvmStatic
        fun newInstance(
            eventAvatar: String,
            eventName: String,
            isEventAvatarOwn: Boolean,
            eventTime: Long,
            eventId: String
        ): EventReminderDaysDialogFragment {
            return EventReminderDaysDialogFragment().apply {
                arguments = bundleOf(
                    "event_avatar" to eventAvatar,
                    "event_name" to eventName,
                    "event_avatar_own" to isEventAvatarOwn,
                    "days" to eventTime,
                    "event_id" to eventId
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventAvatar = arguments?.getString("event_avatar")!!
        // The name is HTML-escaped because format puts it into a string that HtmlCompat.fromHtml
        // later parses, so characters such as < or & in the name show as plain text.
        eventName = TextUtils.htmlEncode(arguments?.getString("event_name")!!)
        isEventAvatarOwn = arguments?.getBoolean("event_avatar_own")!!
        // The time travels under the "days" key; getLong gives 0 if that key is missing.
        eventTime = arguments?.getLong("days")!!
        eventId = arguments?.getString("event_id")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEventReminderDaysBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            btnCloseCross.setOnClickListener {
                dismiss()
            }

            // The this@ reference picks the String field, because inside with(binding) the name
            // eventAvatar refers to the binding's image view.
            Glide
                .with(binding.root.context)
                .load(imageIdToCdnUrl(this@EventReminderDaysDialogFragment.eventAvatar))
                .into(eventAvatar)


            // The intent passes eventId under "openEventId" to SingleEventInfoActivity, and the
            // dialog stays open after the activity starts.
            buttonPositive.setOnClickListener {
                startActivity(
                    Intent(root.context, SingleEventInfoActivity::class.java).apply {
                        putExtra("openEventId", eventId)
                    }
                )
            }

            // whole days left until the event
            val calendar = Calendar.getInstance()
            // Long division truncates toward zero, so part of a day is dropped: a time less than a
            // day ahead gives 0, and a past time gives 0 or a negative count.
            val daysLeft = (eventTime / 1000000 - calendar.timeInMillis) / (24 * 3600 * 1000)
            // toTimeString only calls toString, so the counter shows the plain number, for example
            // 7 as "7".
            timerDays.text = daysLeft.toInt().toTimeString()

            textSubtitle.text = format(daysLeft.toInt())
        }
    }

    private fun Int.toTimeString(): String {
        return toString()
    }

    /**
     * Picks the string by the last digit of days, except that 11–14 use for_5_0: 1 uses for_1,
     * 2–4 use for_2_4, and 5–9 and 0 use for_5_0. For example, 21 uses for_1 and 25 uses for_5_0.
     */
    fun format(days: Int): CharSequence {
        val daysSuffix = with(binding.root.context) {
            // Kotlin's % keeps the sign, so a negative count never matches 0..9. For example, -3
            // gives -3 and falls to the else branch, the for_1 string. 112 gives 12, which is in
            // 11..14, so it uses for_5_0.
            when (if (days % 100 in 11..14) 0 else days % 10) {
                1 -> getString(R.string.event_reminder_days_suffix_for_1, days, eventName)
                2 -> getString(R.string.event_reminder_days_suffix_for_2_4, days, eventName)
                3 -> getString(R.string.event_reminder_days_suffix_for_2_4, days, eventName)
                4 -> getString(R.string.event_reminder_days_suffix_for_2_4, days, eventName)
                5 -> getString(R.string.event_reminder_days_suffix_for_5_0, days, eventName)
                6 -> getString(R.string.event_reminder_days_suffix_for_5_0, days, eventName)
                7 -> getString(R.string.event_reminder_days_suffix_for_5_0, days, eventName)
                8 -> getString(R.string.event_reminder_days_suffix_for_5_0, days, eventName)
                9 -> getString(R.string.event_reminder_days_suffix_for_5_0, days, eventName)
                0 -> getString(R.string.event_reminder_days_suffix_for_5_0, days, eventName)
                else -> getString(R.string.event_reminder_days_suffix_for_1, days, eventName)
            }
        }
        // days and eventName are formatted into the resource before parsing, so the resource's own
        // markup is rendered while the escaped name stays literal.
        return HtmlCompat.fromHtml(daysSuffix, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
