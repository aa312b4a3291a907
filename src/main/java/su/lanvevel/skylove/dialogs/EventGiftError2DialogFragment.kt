/*
 * Shows a dialog whose close cross only dismisses it and whose positive button opens
 * EventFragmentActivity on the gift feedback screen and then dismisses. The binding is inflated in
 * onCreateView and must be set before onViewCreated attaches the click listeners.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import su.lanvevel.skylove.databinding.DialogFragmentEventGiftError2Binding
import su.lanvevel.skylove.fragments.EventFragmentActivity

class EventGiftError2DialogFragment : BasicDialogFragment(){

    private lateinit var binding: DialogFragmentEventGiftError2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEventGiftError2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        binding.buttonPositive.setOnClickListener {
            val intent =
                Intent(binding.root.context.applicationContext, EventFragmentActivity::class.java)
                    .putExtra(
                        "fragment",
                        EventFragmentActivity.FRAGMENT_GIFT_FEEDBACK
                    )

            // startActivity runs before dismiss, while the fragment is still attached to its host,
            // which Fragment.startActivity requires.
            startActivity(intent)
            dismiss()
        }
    }
}
