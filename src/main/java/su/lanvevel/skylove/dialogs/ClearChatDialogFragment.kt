/*
 * Shows a clear-chat confirmation dialog in which the close and positive buttons only dismiss it.
 * The negative button passes false to the onClearClick callback, which can be assigned either
 * before or after the view exists.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import su.lanvevel.skylove.databinding.DialogFragmentClearChatBinding
import su.lanvevel.skylove.tools.Consumer

class ClearChatDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentClearChatBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentClearChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCloseCross.setOnClickListener { dismiss() }
        binding.buttonPositive.setOnClickListener {
            dismiss()
        }
        // The property is read at click time, so a callback assigned later is still used. This
        // button does not dismiss the dialog itself.
        binding.buttonNegative.setOnClickListener { onClearClick?.accept(false) }
    }

    var onClearClick: Consumer<Boolean>? = null
        set(value) {
            field = value
            // Before inflation there is no binding to update, so the listener installed in
            // onViewCreated picks up the value at that point.
            if (::binding.isInitialized)
                binding.buttonNegative.setOnClickListener { value?.accept(false) }
        }
}
