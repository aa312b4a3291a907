/*
 * Shows a fixed error notice that carries no arguments or state. Both the positive button and the
 * close cross simply dismiss it.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import su.lanvevel.skylove.databinding.DialogSomethingWrongBinding

class SomethingWrongDialog : BasicDialogFragment() {
    private lateinit var binding: DialogSomethingWrongBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSomethingWrongBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonPositive.setOnClickListener { dismiss() }
        binding.btnCloseCross.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Takes no parameters, so the dialog is built without an arguments bundle.
         */
        fun newInstance(): SomethingWrongDialog = SomethingWrongDialog()
    }
}
