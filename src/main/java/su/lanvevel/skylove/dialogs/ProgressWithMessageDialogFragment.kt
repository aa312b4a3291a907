/*
 * Shows a modal spinner under a caller-supplied title. The title travels through arguments from
 * newInstance to onCreate, and a missing bundle or title throws there. onViewCreated starts the
 * rotation and sets the text. Nothing in this class dismisses the dialog.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import kotlin.jvm.JvmStatic
import su.lanvevel.skylove.databinding.DialogFragmentProgressWithMessageBinding

class ProgressWithMessageDialogFragment : BasicDialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(title: String): ProgressWithMessageDialogFragment = ProgressWithMessageDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
            }
        }
    }

    private lateinit var binding: DialogFragmentProgressWithMessageBinding
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalArgumentException when the fragment was built without
        // newInstance or the title is absent.
        title = requireNotNull(arguments?.getString(ARG_TITLE))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogFragmentProgressWithMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnimation(binding.progressBar)
        binding.textTitle.text = title
    }

    /**
     * Uses the same rotation as the payment dialog: a centre pivot, the shared period constant and
     * endless linear repeats, so each turn takes 1000 ms.
     */
    private fun setupAnimation(v: View) {
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = ProcessingPaymentDialogFragment.PROGRESS_ANIMATION_DURATION
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

        v.startAnimation(animation)
    }
}
