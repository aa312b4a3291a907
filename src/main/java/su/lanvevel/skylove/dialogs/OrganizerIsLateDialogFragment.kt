/*
 * Counts down to one hour after the event time given to newInstance, refreshing minutes, seconds
 * and the subtitle every second. onCreate reads the time, and onViewCreated computes the remaining
 * milliseconds and schedules a Timer task. The timer is cancelled when the seconds turn negative
 * or in onDestroy.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentOrganizerIsLateBinding
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.ui.viewext.setHtmlText

class OrganizerIsLateDialogFragment : BasicDialogFragment() {

    var binding: DialogFragmentOrganizerIsLateBinding? = null

    val timer = Timer()
    private var eventTime: Long by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventTime = requireNotNull(arguments?.getLong(ARG_EVENT_TIME))
    }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentOrganizerIsLateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.btnCloseCross?.setOnClickListener { dismiss() }
        binding?.buttonPositive?.setOnClickListener { dismiss() }
        // event time is in nanoseconds; the organizer is expected within one hour
        val targetTime = eventTime + 1000L * 1000 * 1000 * 60 * 60
        // Converts the target to milliseconds and subtracts the current wall-clock time. For
        // example, 30 minutes left gives 1,800,000.
        var time = targetTime/1000/1000 - Calendar.getInstance().timeInMillis

        // Runs at once and then every 1000 ms on the Timer's background thread, so view changes go
        // through AppExt.runOnUIThread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                    time -= 1000
                    // Minutes are counted within the current hour. Starting from 1,800,000, the
                    // first tick leaves 1,799,000, giving min 29 and sec 59.
                    val min = time % (60 * 60 * 1000) / 1000 / 60
                    val sec = time / 1000 % 60 % 60
                    AppExt.runOnUIThread{
                        // Kotlin's remainder keeps the dividend's sign, so sec goes negative only
                        // once time reaches -1000 or below, and that ends the countdown.
                        if (sec >= 0) {
                            binding!!.timerMinutes.text = toTimeString(min.toInt())
                            binding!!.timerSeconds.text = toTimeString(sec.toInt())
                            setText(min.toInt())
                        } else {
                            timer.cancel()
                            timer.purge()
                        }
                    }
            }
        }, 0, 1000)
    }

    fun setText(min: Int) {
        binding?.textSubtitle?.setHtmlText(getString(R.string.organizer_is_late_description, min))
    }


    /**
     * Stops the timer so its task no longer posts updates after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        timer.purge()
    }

    /**
     * Pads to two digits, so 5 becomes "05" and 12 stays "12".
     */
    internal fun toTimeString(value: Int): String {
        return if (value > 9) value.toString() else "0$value"
    }

    companion object {
        private const val ARG_EVENT_TIME = "event_time"

        @JvmStatic
        fun newInstance(eventTime: Long): OrganizerIsLateDialogFragment {
            val fragment = OrganizerIsLateDialogFragment()
            val args = Bundle()
            args.putLong(ARG_EVENT_TIME, eventTime)
            fragment.arguments = args
            return fragment
        }
    }
}
