/*
 * Builds a congratulation dialog for an event guest from five strings passed through the fragment
 * arguments. The companion factory writes the strings, onCreate reads them back into lateinit
 * fields, and onViewCreated shows the avatar and the formatted subtitle. onViewCreated depends on
 * both onCreate and onCreateView having run first. The cross button is the close action wired
 * here.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentEventCongratulationToGuestWithDepositBinding

class EventCongratulationsToGuestWithDepositDialogFragment: BasicDialogFragment() {

    companion object {
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_NAME = "event_name"
        private const val ARG_EVENT_TIME = "event_time"
        private const val ARG_EVENT_CREATOR_NAME = "event_creator_name"
        private const val ARG_EVENT_DATE = "event_date"

        /**
         * Keeping the values in arguments lets the fragment be recreated after a configuration
         * change or process death with the same content. The keys decide where each value lands,
         * whatever order the parameters come in.
         */
        @JvmStatic
        fun newInstance(
            eventAvatar: String,
            eventName: String,
            eventCreatorName: String,
            eventTime: String,
            eventDate: String
        ): EventCongratulationsToGuestWithDepositDialogFragment {
            return EventCongratulationsToGuestWithDepositDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARG_EVENT_AVATAR, eventAvatar)
                    putString(ARG_EVENT_NAME, eventName)
                    putString(ARG_EVENT_TIME, eventTime)
                    putString(ARG_EVENT_CREATOR_NAME, eventCreatorName)
                    putString(ARG_EVENT_DATE, eventDate)
                }
            }
        }
    }

    /**
     * Filled by onCreateView, and only valid while the view exists.
     */
    private lateinit var binding: DialogFragmentEventCongratulationToGuestWithDepositBinding

    private lateinit var eventAvatar: String
    private lateinit var eventName: String
    private lateinit var eventTime: String
    private lateinit var eventCreatorName: String
    private lateinit var eventDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null from any missing key makes requireNotNull throw, so every argument is mandatory.
        // Create the dialog only through newInstance.
        eventAvatar = requireNotNull(arguments?.getString(ARG_EVENT_AVATAR))
        eventName = requireNotNull(arguments?.getString(ARG_EVENT_NAME))
        eventTime = requireNotNull(arguments?.getString(ARG_EVENT_TIME))
        eventCreatorName = requireNotNull(arguments?.getString(ARG_EVENT_CREATOR_NAME))
        eventDate = requireNotNull(arguments?.getString(ARG_EVENT_DATE))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without the container, so the root gets no layout params from a parent.
        binding = DialogFragmentEventCongratulationToGuestWithDepositBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the image from the avatar string asynchronously into the avatar view.
        Glide.with(binding.root.context)
            .load(eventAvatar)
            .into(binding.eventAvatar)

        // The resource receives creator name, event name, date and time in that order. Changing
        // either side requires keeping the placeholder positions aligned. Flag 0 selects
        // HtmlCompat's legacy parsing of tags in the result.
        binding.textSubtitle.text = HtmlCompat.fromHtml(binding.root.context.getString(R.string.congratulations_event_guest_subtitle,
            eventCreatorName, eventName, eventDate, eventTime), 0)

        // dismiss() closes the dialog without reporting anything to a listener.
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
    }

}
