/*
 * Shows a points gift notice with the amount and its label, and either button closes it. The
 * amount comes from the arguments written by newInstance and can be changed later through the
 * amount property.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmStatic
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentPointsGiftBinding

class PointsGiftDialogFragment: BasicDialogFragment() {

    private lateinit var binding: DialogFragmentPointsGiftBinding
    var amount = 0
        set(value) {
            field = value
            if (this::binding.isInitialized) {
                binding.textPointsAmount.text = "$amount ${getString(R.string.global_ballov)}"
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws only when the arguments are missing. A missing key reads as 0, and
        // zero or negative values keep the default 0.
        requireNotNull(arguments?.getInt(ARG_AMOUNT)).let {
            if (it > 0) amount = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentPointsGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCloseCross.setOnClickListener {
            this.dismiss()
        }
        binding.blueButton.setOnClickListener {
            this.dismiss()
        }
        binding.textPointsAmount.text = "$amount ${getString(R.string.global_ballov)}"
    }

    companion object {
        private const val ARG_AMOUNT = "name"

        @JvmStatic
        fun newInstance(amount: Int) = PointsGiftDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_AMOUNT, amount)
            }
        }
    }
}
