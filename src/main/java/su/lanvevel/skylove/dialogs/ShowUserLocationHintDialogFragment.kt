/*
 * Shows a dialog with a circular avatar, a subtitle built from a try count, two caller-supplied
 * action buttons and two controls that only dismiss. newInstance packs the avatar id and count
 * into arguments, and onCreate reads them back through the property setters. Those setters, like
 * the listener setters, push a value into the view only once the binding exists. onViewCreated
 * then applies whatever was stored, so callers may set values or listeners before or after the
 * view is built.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide

import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentUserLocationHintBinding
import su.lanvevel.skylove.network.retrofit.NetworkExt

class ShowUserLocationHintDialogFragment : BasicDialogFragment() {
    /**
     * Null until onCreateView, and every view update goes through a safe call, so anything set
     * earlier is only stored.
     */
    private var binding: DialogFragmentUserLocationHintBinding? = null

    var amount: Int = 0
        set(value) {
            field = value
            // Before the view exists the value is only kept in the field, and onViewCreated
            // applies it later.
            if (binding != null && context != null) {
                setPointsAmount(value)
            }
        }

    var avatarId: String? = null
        set(value) {
            field = value
            // A null id keeps the field null and leaves any image already loaded in place.
            if (binding != null && context != null && value != null) {
                setAvatar(value)
            }
        }

    var showOnClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // If the view does not exist yet, onViewCreated attaches the stored listener instead.
            binding?.blueButton?.setOnClickListener(value)
        }

    var vipClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding?.yellowButton?.setOnClickListener(value)
        }

    private fun getTryCountString(tryCount: Int): String{
        // Counts 1 to 5 each have their own string. Any other count, including 0 or a negative
        // one, goes to the formatted string, so 7 yields the tries_n text with 7 filled in.
        return when (tryCount) {
            1 -> getString(R.string.dialog_show_user_on_map_has_tries_text_tries1)
            2 -> getString(R.string.dialog_show_user_on_map_has_tries_text_tries2)
            3 -> getString(R.string.dialog_show_user_on_map_has_tries_text_tries3)
            4 -> getString(R.string.dialog_show_user_on_map_has_tries_text_tries4)
            5 -> getString(R.string.dialog_show_user_on_map_has_tries_text_tries5)
            else -> String.format(getString(R.string.dialog_show_user_on_map_has_tries_text_tries_n), tryCount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 for a missing key, so requireNotNull throws only when arguments itself is
        // null. The setter only stores the value here because binding is still null.
        amount = requireNotNull(arguments?.getInt(ARG_TRY_AMOUNT))
        avatarId = arguments?.getString(ARG_AVATAR_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentUserLocationHintBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setPointsAmount(amount)
        avatarId?.let { setAvatar(it) }
        binding?.run {
            buttonLater.setOnClickListener { dismiss() }
            btnCloseCross.setOnClickListener { dismiss() }
            blueButton.setOnClickListener(showOnClickListener)
            yellowButton.setOnClickListener(vipClickListener)
        }
    }

    private fun setPointsAmount(amount: Int) {
        // The try text is inserted into the outer string before HTML parsing, so markup in either
        // string is rendered.
        binding?.textSubtitle?.text = HtmlCompat.fromHtml(
                getString(R.string.dialog_show_user_on_map_has_tries_text, getTryCountString(amount)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun setAvatar(avatarId: String) {
        binding?.run {
            // The request is scoped to the image view, and the id becomes a CDN URL with the size
            // argument 200 before being cropped to a circle.
            Glide.with(avatarImageView)
                    .load(NetworkExt.imageIdToCdnUrl(avatarId, 200))
                    .circleCrop()
                    .into(avatarImageView)
        }
    }

    companion object {
        private const val ARG_AVATAR_ID = "avatar_id"
        private const val ARG_TRY_AMOUNT = "try_amount"

        @JvmStatic
        fun newInstance(avatarId: String, amount: Int) =
                ShowUserLocationHintDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_AVATAR_ID, avatarId)
                        putInt(ARG_TRY_AMOUNT, amount)
                    }
                }
    }
}
