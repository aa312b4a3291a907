/*
 * Shows a dialog after a call ends because the balance ran low. The negative button launches
 * PointsActivity and then dismisses the dialog, while the positive button and the close cross only
 * dismiss it.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import su.lanvevel.kskylove.activities.PointsActivity
import su.lanvevel.skylove.databinding.DialogFragmentCallEndedDueToLowBalanceBinding

class CallEndedDueToLowBalanceDialogFragment: BasicDialogFragment() {

    private lateinit var binding: DialogFragmentCallEndedDueToLowBalanceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentCallEndedDueToLowBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonNegative.setOnClickListener {
            // The application context only identifies the target component in the intent; the
            // launch itself goes through the view's context.
            binding.root.context.startActivity(
                Intent(
                    binding.root.context.applicationContext,
                    PointsActivity::class.java
                )
            )
            dismiss()
        }

        binding.buttonPositive.setOnClickListener { dismiss() }

        binding.btnCloseCross.setOnClickListener { dismiss() }
    }
}
