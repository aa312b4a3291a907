/*
 * Shows a plain "you are near" dialog with two controls, the cross and the positive button, and
 * both only dismiss it.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import su.lanvevel.skylove.databinding.DialogFragmentYouAreNearBinding

class YouAreNearDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentYouAreNearBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentYouAreNearBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
        // No callback or result is delivered. Pressing this button has the same effect as the
        // cross.
        binding.buttonPositive.setOnClickListener {
            dismiss()
        }
    }
}
