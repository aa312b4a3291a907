/*
 * Message dialog with a title, a subtitle and one positive button, whose texts may be set before
 * or after the view exists. Each setter stores the value and, once the binding is inflated, also
 * writes it to its view. onViewCreated then copies all three stored values in, so text set before
 * showing is not lost. The positive button and the close cross both only dismiss.
 */
package su.lanvevel.kskylove.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import su.lanvevel.skylove.databinding.AlertMessageBinding
import su.lanvevel.skylove.dialogs.BasicDialogFragment

open class AlertMessage : BasicDialogFragment() {

    companion object {
        const val TAG = "MESSAGE"
    }

    private lateinit var binding: AlertMessageBinding

    var message: String = ""
        set(value) {
            field = value
            // The isInitialized check keeps the setter from touching binding before onCreateView,
            // where a lateinit access would throw.
            if (this::binding.isInitialized) binding.textSubtitle.text = value
        }

    var title: String = ""
        set(value) {
            field = value
            if (this::binding.isInitialized) binding.textTitle.text = value
        }

    var buttonText: String = ""
        set(value) {
            field = value
            if (this::binding.isInitialized) binding.buttonPositive.text = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlertMessageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textSubtitle.text = message
        binding.textTitle.text = title
        binding.buttonPositive.text = buttonText
        binding.buttonPositive.setOnClickListener {
            dismiss()
        }
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
    }

}
