/*
 * Shows a dialog whose positive button closes it and then passes the click on to a listener the
 * caller can set, while the close cross only closes it.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import su.lanvevel.skylove.databinding.DialogFragmentMassMessagingNewBinding

class MassMessagingNewDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentMassMessagingNewBinding

    /**
     * The caller sets this before the user taps the button. If it is null, the positive button
     * only dismisses the dialog, and the click goes to the listener after the dismiss call.
     */
    var buttonPositiveClickListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentMassMessagingNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonPositive.setOnClickListener {
            dismiss()
            buttonPositiveClickListener?.onClick(it)
        }
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
    }
}
