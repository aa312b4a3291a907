/*
 * Shows a dismissible congratulation dialog for an event. newInstance packs five strings into the
 * fragment arguments, and onCreate unpacks them into the lateinit fields. onViewCreated then loads
 * the avatar with Glide and fills an HTML subtitle. The order of steps matters: the fields are
 * filled in onCreate and the binding in onCreateView, and onViewCreated needs both. The layout it
 * inflates is the one generated for the to-guest-with-deposit dialog.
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

class EventCongratulationWithChatWidgetDialogFragment: BasicDialogFragment() {

    companion object {
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_NAME = "event_name"
        private const val ARG_EVENT_TIME = "event_time"
        private const val ARG_EVENT_CREATOR_NAME = "event_creator_name"
        private const val ARG_EVENT_DATE = "event_date"

        /**
         * Puts the values in the arguments Bundle rather than in fields, so they are restored when
         * the system recreates the fragment. Each value lands under its key, so the parameter
         * order does not matter.
         */
        @JvmStatic
        fun newInstance(
            eventAvatar: String,
            eventName: String,
            eventCreatorName: String,
            eventTime: String,
            eventDate: String
        ): EventCongratulationWithChatWidgetDialogFragment {
            return EventCongratulationWithChatWidgetDialogFragment().also {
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
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentEventCongratulationToGuestWithDepositBinding

    private lateinit var eventAvatar: String
    private lateinit var eventName: String
    private lateinit var eventTime: String
    private lateinit var eventCreatorName: String
    private lateinit var eventDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException if the dialog was built without
        // newInstance or a key is missing. The dialog then fails at creation instead of showing
        // empty text.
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

        binding = DialogFragmentEventCongratulationToGuestWithDepositBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide ties the request to the view's context and fills the image asynchronously, so the
        // avatar may appear after the dialog does.
        Glide.with(binding.root.context)
            .load(eventAvatar)
            .into(binding.eventAvatar)

        // The format arguments go in the order creator name, event name, date, time, and the
        // resource's placeholders must follow that order. Flag 0 is HtmlCompat's legacy mode,
        // which renders any HTML tags in the formatted text.
        binding.textSubtitle.text = HtmlCompat.fromHtml(binding.root.context.getString(
            R.string.congratulations_event_guest_subtitle,
            eventCreatorName, eventName, eventDate, eventTime), 0)

        // Closing the dialog sends nothing back to the code that showed it.
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
    }
}
