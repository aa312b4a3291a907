/*
 * Shows a dialog asking whether the user is coming to an event, using a name and an other-gender
 * code from the fragment arguments. newInstance packs both values, and onCreate reads them back.
 * onViewCreated then uses them to fill the subtitle and ties three radio options to the main
 * button's label.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentEventOrganizerAreYouCameBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.ui.viewext.RadioUnionWrapper

class EventOrganizerAreYouComeDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentEventOrganizerAreYouCameBinding
    /**
     * Delegates.notNull makes a read before onCreate assigns this throw, instead of returning a
     * default.
     */
    private var otherGender: Int by Delegates.notNull()
    private lateinit var name: String

    companion object {
        fun newInstance(name: String, otherGender: Int) = EventOrganizerAreYouComeDialogFragment().apply {
            arguments = bundleOf("name" to name, "other_gender" to otherGender)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if arguments is null or the name key is missing. getInt on the next line
        // returns 0 for a missing key, so there only a null bundle throws.
        name = arguments?.getString("name")!!
        otherGender = arguments?.getInt("other_gender")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEventOrganizerAreYouCameBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Both overrides set each button's checked flag directly; RadioUnionWrapper decides
            // which item to check and report.
            val radioUnion = object : RadioUnionWrapper<AppCompatRadioButton>(listOf(issueOption1, issueOption2, issueOption3)) {
                override fun setItemChecked(item: AppCompatRadioButton) {
                    item.isChecked = true
                }

                override fun setItemUnchecked(item: AppCompatRadioButton) {
                    item.isChecked = false
                }
            }

            // FROM_HTML_MODE_LEGACY renders markup from the string resource, with name as its
            // format argument. Any otherGender other than Gender.MALE or Gender.FEMALE throws
            // here, during view creation.
            subtitleTextView.text = HtmlCompat.fromHtml(
                root.context.getString(
                    when (otherGender) {
                        Gender.MALE -> R.string.event_organizer_are_you_coming_subtitle_text_male
                        Gender.FEMALE -> R.string.event_organizer_are_you_coming_subtitle_text_female
                        else -> throw IllegalArgumentException("wrong gender $otherGender")
                    }, name
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // Position is the index in the list above: issueOption1 (0) shows send_proof, and
            // issueOption2 or issueOption3 show the paid-gift label.
            radioUnion.onItemSelected = { position ->
                blueButton.setText(
                    when (position) {
                        0 -> R.string.send_proof
                        else -> R.string.profile_btn_send_gift_paid
                    }
                )
            }

            btnCloseCross.setOnClickListener { dismiss() }
        }
    }
}
