/*
 * Shows a dialog for a gift error tied to one event id, which newInstance puts into the arguments
 * bundle and onCreate reads back. The positive button opens EventFragmentActivity on the
 * card-fixing screen with that event id and a from_error flag of true. The negative button opens
 * the gift feedback screen without the id. Unlike the close cross, neither button dismisses the
 * dialog.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.jvm.JvmStatic

import su.lanvevel.skylove.databinding.DialogFragmentEventGiftErrorBinding
import su.lanvevel.skylove.fragments.EventFragmentActivity

class EventGiftErrorDialogFragment : BasicDialogFragment() {

    private lateinit var eventId: String

    private lateinit var binding: DialogFragmentEventGiftErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalArgumentException when the fragment was built without
        // newInstance, so a missing id fails at creation rather than later in a click handler.
        eventId = requireNotNull(arguments?.getString(ARG_EVENT_ID))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEventGiftErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        binding.buttonPositive.setOnClickListener {
            val intent =
                Intent(binding.root.context.applicationContext, EventFragmentActivity::class.java)
                    .putExtra(
                        "fragment",
                        EventFragmentActivity.FRAGMENT_FIX_CARD_FOR_GIFT
                    ).putExtra("event_id", eventId).putExtra("from_error", true)
            startActivity(intent)
        }

        binding.buttonNegative.setOnClickListener {
            val intent =
                Intent(binding.root.context.applicationContext, EventFragmentActivity::class.java)
                    .putExtra(
                        "fragment",
                        EventFragmentActivity.FRAGMENT_GIFT_FEEDBACK
                    )
            startActivity(intent)
        }
    }

    companion object {

        private const val ARG_EVENT_ID = "event_id"

        /**
         * Keeping the id in arguments rather than only in a field lets Android recreate the
         * fragment with it after a configuration change or process death.
         */
        @JvmStatic fun newInstance(eventId: String) = EventGiftErrorDialogFragment().apply {
            val args = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
            }

            arguments = args
        }
    }
}
