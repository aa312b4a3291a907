/*
 * Shows a payment-in-progress dialog with an icon for the chosen payment system and an endlessly
 * spinning progress indicator. newInstance stores an integer id in the fragment arguments,
 * onCreate reads it back, and onViewCreated maps it to a drawable and starts the spinner. An id
 * outside 0..2 throws when the view is built. The close cross dismisses the dialog.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentProcessingPaymentBinding

class ProcessingPaymentDialogFragment: BasicDialogFragment() {

    companion object {
        /**
         * Spin period in milliseconds, shared with ProgressWithMessageDialogFragment so both
         * spinners turn at the same speed.
         */
        const val PROGRESS_ANIMATION_DURATION = 1000L

        private const val ARG_PAYMENT_SYSTEM = "payment_system"

        fun newInstance(paymentSystem: Int) =
            ProcessingPaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAYMENT_SYSTEM, paymentSystem)
                }
            }
    }


    private lateinit var binding: DialogFragmentProcessingPaymentBinding

    /**
     * The notNull delegate throws if this is read before onCreate assigns it.
     */
    private var paymentSystem by Delegates.notNull<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a null arguments bundle fails here, because getInt returns 0 when the key is
        // absent, and 0 selects the card image.
        paymentSystem = requireNotNull(arguments?.getInt(ARG_PAYMENT_SYSTEM))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentProcessingPaymentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 0 - card, 1 - QIWI, 2 - Yandex
        val paymentSystemImage = when (paymentSystem) {
            0 -> R.drawable.payment_processing_card
            1 -> R.drawable.payment_processing_qiwi
            2 -> R.drawable.payment_processing_yandex
            else -> throw IllegalArgumentException("Wrong payment system id = $paymentSystem")
        }

        binding.paymentSystemImageView.setImageResource(paymentSystemImage)

        // Pivots at 0.5 of the view's own width and height, so it spins around its centre. With a
        // 1000 ms duration, infinite repeats and a linear interpolator, it makes one full turn per
        // second at constant speed.
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = PROGRESS_ANIMATION_DURATION
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

        binding.progressBar.startAnimation(animation)

        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
    }
}
