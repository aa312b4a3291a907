/*
 * Shows a dialog asking the user to pass verification. It picks an illustration from the stored
 * sex preference and shows either a caller-supplied HTML message or a default one. The caller sets
 * the text through newInstance and can register a BtnClickListener, which runs after the positive
 * button dismisses the dialog.
 */
package su.lanvevel.skylove.dialogs

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import org.koin.android.ext.android.inject
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogRequestVerificationBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender

class VerificationRequiredForEventDialog : BasicDialogFragment() {

    private lateinit var binding: DialogRequestVerificationBinding
    private val sharedPrefs: SharedPreferences by inject()
    /**
     * Held only in memory, not in the arguments; when none is set, the positive button just
     * dismisses the dialog.
     */
    private var btnClickListener: BtnClickListener? = null

    interface BtnClickListener {
        fun onClick()
    }

    fun setOnClickListener(listener: BtnClickListener) {
        btnClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRequestVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing preference reads as 0; any value other than Gender.MALE selects the woman
        // illustration.
        val i = if (sharedPrefs.getInt("sex", 0) == Gender.MALE) R.drawable.verifyman
        else R.drawable.verifywoman
        binding.icon.setImageDrawable(resources.getDrawable(i))

        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        binding.positiveButton.setOnClickListener {
            dismiss()
            btnClickListener?.onClick()
        }

        binding.message.text = HtmlCompat.fromHtml(
            _message.ifEmpty { getString(R.string.verification_required_for_event) },
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    companion object {

        /**
         * Lives in the companion, so every instance shares it: the latest newInstance call decides
         * the text shown, and an empty string falls back to the default resource.
         */
        private var _message: String = ""

        fun newInstance(
            message: String
        ): VerificationRequiredForEventDialog {
            _message = message
            return VerificationRequiredForEventDialog()
        }
    }
}
