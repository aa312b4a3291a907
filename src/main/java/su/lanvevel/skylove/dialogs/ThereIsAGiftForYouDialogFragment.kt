/*
 * Shows a gift notice dialog whose content depends on whether the user has a card. The factory
 * stores a state, a name and an event id in the arguments. onCreate reads them back, and
 * onViewCreated picks texts and the positive button's action by state. In the no-card state, the
 * button dismisses the dialog and opens EventFragmentActivity on the card-fixing screen for that
 * event.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.GenericEventDialogFragmentBinding
import su.lanvevel.skylove.fragments.EventFragmentActivity

class ThereIsAGiftForYouDialogFragment : BasicDialogFragment() {
    /**
     * Holds STATE_HAS_CARD or STATE_NO_CARD; any other value makes onViewCreated set only the
     * image and the close button.
     */
    var state = 0
    lateinit var name: String
    lateinit var eventId: String
    
    lateinit var binding: GenericEventDialogFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments bundle is null, requireNotNull throws IllegalArgumentException; a
        // missing state key reads as 0, which is STATE_HAS_CARD.
        state = requireNotNull(arguments?.getInt(ARG_STATE))
        // A missing name or event id yields null from getString, so creating the fragment without
        // newInstance fails here.
        name = requireNotNull(arguments?.getString(ARG_NAME))
        eventId = requireNotNull(arguments?.getString(ARG_EVENT_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GenericEventDialogFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {        
        binding.imageView.setImageResource(R.drawable.gifttoyou)
        binding.btnCloseCross.setOnClickListener { dismiss() }
        // No else branch: an unknown state leaves the title, subtitle and positive button with
        // their layout defaults.
        when (val state = state) {
            STATE_HAS_CARD -> {
                binding.buttonPositive.text = getString(R.string.great)
                binding.textTitle.text = getString(R.string.there_is_a_gift_for_you)
                // The name is formatted into the string resource first, and then the result is
                // parsed as HTML, so markup in the resource renders as styled text.
                binding.textSubtitle.setText(HtmlCompat.fromHtml(getString(R.string.organizer_sent_you_a_gift, name), HtmlCompat.FROM_HTML_MODE_LEGACY))
                binding.buttonPositive.setOnClickListener { dismiss() }
            }
            STATE_NO_CARD -> {
                binding.buttonPositive.text = getString(R.string.assorted_add_user_to_favorites_confirmation_btn_add)
                binding.textTitle.text = getString(R.string.gift_for_you_no_card)
                binding.textSubtitle.setText(HtmlCompat.fromHtml(getString(R.string.gift_no_card_subtitle, name), HtmlCompat.FROM_HTML_MODE_LEGACY))
                binding.buttonPositive.setOnClickListener {
                    // The dialog is dismissed before the activity starts, so it does not remain on
                    // screen behind the card screen.
                    dismiss()
                    val intent = Intent(requireActivity(), EventFragmentActivity::class.java)
                    intent.putExtra("fragment", EventFragmentActivity.FRAGMENT_FIX_CARD_FOR_GIFT)
                    intent.putExtra("event_id", eventId)
                    intent.putExtra("from_error", false)
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        private const val ARG_STATE = "state"
        private const val ARG_NAME = "name"
        private const val ARG_EVENT_ID = "eventId"

        const val STATE_HAS_CARD = 0
        const val STATE_NO_CARD = 1

        @JvmStatic
        @JvmOverloads
        fun newInstance(name: String, eventId: String, state: Int = STATE_HAS_CARD): ThereIsAGiftForYouDialogFragment {
            val dlg = ThereIsAGiftForYouDialogFragment()

            val args = Bundle()
            args.putString(ARG_NAME, name)
            args.putString(ARG_EVENT_ID, eventId)
            args.putInt(ARG_STATE, state)

            dlg.arguments = args
            return dlg
        }
    }
}
