/*
 * Dialog that tells the user about a bad connection. The recipient code given to newInstance goes
 * into the arguments bundle, onCreate reads it back, and onViewCreated uses it to choose the
 * subtitle text. Both buttons only dismiss the dialog.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentBadConnectionBinding
import su.lanvevel.skylove.network.retrofit.directs.PushRecipient

class BadConnectionDialogFragment : BasicDialogFragment() {

    /**
     * Throws if read before onCreate assigns it.
     */
    private var pushRecipient by Delegates.notNull<Int>()

    private lateinit var binding: DialogFragmentBadConnectionBinding

    companion object {
        private const val ARG_PUSH_RECIPIENT = "push_recipient"

        /**
         * The value goes into arguments rather than a field, so it is restored when the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(pushRecipient: Int) =
                BadConnectionDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PUSH_RECIPIENT, pushRecipient)
                    }
                }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fails only when there is no arguments bundle. A bundle without the key yields 0.
        pushRecipient = requireNotNull(arguments?.getInt(ARG_PUSH_RECIPIENT))
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Assigned here and read in onViewCreated, which runs after this.
        binding = DialogFragmentBadConnectionBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonPositive.setOnClickListener { dismiss() }
        binding.btnCloseCross.setOnClickListener { dismiss() }
        // 1 marks the organizer as the push recipient
        binding.textSubtitle.text =
            if (pushRecipient == PushRecipient.INVITEE)
            getString(R.string.bad_connection_description_for_organizer)
        else
            getString(R.string.bad_connection_description_for_guest)
    }


}
