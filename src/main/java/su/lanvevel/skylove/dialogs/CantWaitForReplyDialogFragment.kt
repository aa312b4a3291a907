/*
 * Shows a dismissible dialog whose subtitle contains a point count, with the wording chosen by
 * gender. newInstance puts both values into the fragment arguments. onCreate reads them back,
 * onCreateView inflates the binding, and onViewCreated makes both buttons dismiss the dialog and
 * fills in the subtitle. The fragment therefore has to be built through newInstance so the
 * arguments exist before onCreate runs.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentCantWaitForReplyBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender

class CantWaitForReplyDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentCantWaitForReplyBinding

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it, so onViewCreated
     * depends on onCreate having run first.
     */
    private var points: Int by Delegates.notNull()
    private var gender: Int by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so this throws only when the arguments Bundle
        // itself is absent.
        points = arguments?.getInt(PARAM_POINTS) ?: throw IllegalArgumentException("Required value was null.")
        gender = arguments?.getInt(PARAM_GENDER) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCantWaitForReplyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonPositive.setOnClickListener { dismiss() }
        binding.btnCloseCross.setOnClickListener { dismiss() }

        // The "him" string is the default, so every gender value other than Gender.FEMALE keeps
        // this wording.
        var text = getString(R.string.dont_wait_chat_overlay_text2_him, points.toString())
        // gender 2 selects the "her" variant of the text
        if (gender == Gender.FEMALE) {
            text = getString(R.string.dont_wait_chat_overlay_text2_her, points.toString())
        }
        binding.textSubtitle.text = text
    }

    companion object {

        private const val PARAM_POINTS = "points"
        private const val PARAM_GENDER = "gender"

        @JvmStatic
        fun newInstance(points: Int, gender: Int): CantWaitForReplyDialogFragment {
            return CantWaitForReplyDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_POINTS, points)
                    putInt(PARAM_GENDER, gender)
                }
            }
        }
    }
}
