/*
 * Shows a titled notice with an optional subtitle that closes from either the cross or the
 * positive button. newInstance packs the texts into arguments, onCreate reads them back, and
 * onViewCreated fills the layout. The dismiss override then lets the caller run code once the
 * dialog is dismissed.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import su.lanvevel.skylove.databinding.DialogFragmentSimpleNotificationBinding

class SimpleNotificationDialogFragment : BasicDialogFragment() {
    private lateinit var binding: DialogFragmentSimpleNotificationBinding
    private lateinit var title: String
    private var subtitle: String? = null

    var doOnDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is required: a missing arguments bundle or title key throws here.
        title = requireNotNull(arguments?.getString(ARG_TITLE))
        subtitle = arguments?.getString(ARG_SUBTITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentSimpleNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a subtitle the text view is removed from the layout rather than left empty.
        subtitle?.let {
            binding.textSubtitle.text = it
        } ?: kotlin.run { binding.textSubtitle.visibility = View.GONE }
        binding.textTitle.text = title
        binding.btnCloseCross.setOnClickListener { dismiss() }
        binding.buttonPositive.setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the dialog is dismissed, on every path that calls dismiss(), which both
        // buttons do.
        doOnDismiss?.invoke()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"

        @JvmStatic
        fun newInstance(title: String, subtitle: String?): SimpleNotificationDialogFragment {
            val fragment = SimpleNotificationDialogFragment()

            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            // A null subtitle is stored as null and reads back as null in onCreate.
            bundle.putString(ARG_SUBTITLE, subtitle)
            fragment.arguments = bundle
            return fragment
        }
    }
}
