/*
 * Shows a rules message with clickable links, a close cross and a positive button. The text comes
 * from a string resource parsed as HTML. The positive button dismisses the dialog and then
 * notifies an optional listener.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogGooglePlayRulesBinding

class RulesDialogFragment : BasicDialogFragment() {

    companion object {
        fun newInstance() = RulesDialogFragment()
    }

    interface BtnClickListener {
        fun onClick()
    }

    /**
     * Held only in this field and not in arguments, so the listener must be set again on any new
     * instance.
     */
    private var btnClickListener: BtnClickListener? = null
    private lateinit var binding: DialogGooglePlayRulesBinding

    fun setOnClickListener(listener: BtnClickListener) {
        this.btnClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGooglePlayRulesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without LinkMovementMethod, link spans in the text render but do not respond to taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        binding.message.text = Html.fromHtml(getString(R.string.google_play_rules_string))

        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        binding.positiveButton.setOnClickListener {
            dismiss()
            // Runs after dismiss. When no listener is set, the tap only closes the dialog.
            btnClickListener?.onClick()
        }
    }

}
