/*
 * Shows a titled dialog whose body is loaded from a URL taken from a string resource, chosen by an
 * integer type passed in the arguments. newInstance stores the type, onCreate reads it into a
 * not-null delegate, and onViewCreated maps it to a URL and a title resource. An unknown type
 * loads nothing and leaves the title as the layout defines it, while the dialog can still be
 * closed.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.properties.Delegates

import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogCustomEventGuaranteeRulesBinding
import su.lanvevel.skylove.managers.RemoteResourceCache

class TextDialogFragment : BasicDialogFragment() {
    /**
     * Reading this before onCreate assigns it throws, because of Delegates.notNull.
     */
    private var type: Int by Delegates.notNull()
    private lateinit var binding: DialogCustomEventGuaranteeRulesBinding
    private val cache: RemoteResourceCache = RemoteResourceCache(App.getAppContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as 0, which matches no known type and falls to the else branch.
        type = requireNotNull(arguments?.getInt(ARG_TEXT_TYPE))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCustomEventGuaranteeRulesBinding.inflate(inflater, container, false)
        binding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCloseCross.setOnClickListener { dismiss() }
        // Both stay null for an unknown type, so nothing is loaded or set. For example, type 1
        // picks the event guarantee URL and the how-it-works title.
        val url: Int?
        val title: Int?

        when (type) {
            TYPE_EVENT_GUARANTEE_RULES -> {
                url = R.string.url_event_guarantee
                title = R.string.how_it_works_title
            }
            TYPE_USER_AGREEMENT -> {
                url = R.string.privacy_policy
                title = R.string.privacy_policy
            }
            else -> {
                url = null
                title = null
            }
        }

        // What gets loaded is the resolved text of the string resource, not the resource id
        // itself.
        url?.let { binding.textContent.loadUrl(getString(it)) }
        title?.let { binding.title.setText(it) }
        binding.buttonPositive.setOnClickListener { dismiss() }
    }

    companion object {
        const val TYPE_EVENT_GUARANTEE_RULES = 1
        const val TYPE_USER_AGREEMENT = 2
        const val ARG_TEXT_TYPE = "text_type"

        @JvmStatic
        fun newInstance(type: Int): TextDialogFragment {
            val fragment = TextDialogFragment()

            val bundle = Bundle()
            bundle.putInt(ARG_TEXT_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
