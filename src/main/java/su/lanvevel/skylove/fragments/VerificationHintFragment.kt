/*
 * Shows a verification hint screen: it picks a female or male icon from the stored "sex"
 * preference, renders the event verification message as HTML, and passes taps on the positive
 * button to the host's onClickListener.
 */
package su.lanvevel.skylove.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.FragmentVerificationHintBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.tools.Preferences

class VerificationHintFragment : BaseFragment() {

    private lateinit var binding: FragmentVerificationHintBinding

    /**
     * The host may set this at any time; if it is still null when the button is tapped, the tap
     * does nothing.
     */
    var onClickListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerificationHintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing value reads as 0, and any value not equal to Gender.FEMALE gets the male icon.
        val sex = Preferences(context).getValue("sex", 0)
        binding.icon.setImageResource(if (sex == Gender.FEMALE) R.drawable.verifywoman else R.drawable.verifyman)
        binding.buttonPositive.setOnClickListener {
            onClickListener?.invoke()
        }
        binding.message.text = HtmlCompat.fromHtml(
            getString(R.string.verification_required_for_event),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
