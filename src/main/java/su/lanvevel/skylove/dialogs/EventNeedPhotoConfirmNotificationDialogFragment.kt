/*
 * Shows a dialog whose subtitle is an HTML-formatted string built from a user name, with one of
 * two string resources chosen by a gender code. newInstance packs both values into the arguments
 * bundle, onCreate reads them back, and onViewCreated renders the text and wires both close
 * controls to dismiss.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import kotlin.properties.Delegates

import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentNeedPhotoConfirmNotificationBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender

class EventNeedPhotoConfirmNotificationDialogFragment : BasicDialogFragment() {

    private lateinit var userName: String
    /**
     * The notNull delegate throws if gender is read before onCreate assigns it.
     */
    private var gender: Int by Delegates.notNull()

    private lateinit var binding: DialogFragmentNeedPhotoConfirmNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userName = requireNotNull(arguments?.getString(ARG_USER_NAME))
        // getInt yields 0 for a missing key, so this check fails only when the whole arguments
        // bundle is null.
        gender = requireNotNull(arguments?.getInt(ARG_GENDER))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentNeedPhotoConfirmNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Any gender other than Gender.FEMALE gets the male string; the user name fills the format
     * argument before the result is parsed as legacy-mode HTML.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gender value 2 selects the female wording
        binding.textSubtitle.text = HtmlCompat.fromHtml(
            if (gender == Gender.FEMALE)
                getString(R.string.confirmation_required_description_female, userName)
            else
                getString(R.string.confirmation_required_description_male, userName),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.btnCloseCross.setOnClickListener { this.dismiss() }
        // Both controls only dismiss; the dialog hands no result back.
        binding.buttonPositive.setOnClickListener { this.dismiss() }
    }

    companion object {
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_GENDER = "gender"

        @JvmStatic
        fun newInstance(userName: String, gender: Int) =
            EventNeedPhotoConfirmNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_NAME, userName)
                    putInt(ARG_GENDER, gender)
                }
            }
    }
}
