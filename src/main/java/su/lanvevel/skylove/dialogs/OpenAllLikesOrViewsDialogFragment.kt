/*
 * Shows a dialog offering to unlock all likes or all views, with its title, description and
 * picture chosen from the type and gender given to newInstance. Callers set the price text and the
 * two button listeners on the fragment. Each setter stores its value and applies it at once if the
 * view already exists, and onViewCreated applies whatever was stored earlier, so setup works
 * before or after the view is built. The close cross and the later button both dismiss.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.properties.Delegates
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentOpenAllLikesOrViewsBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender

class OpenAllLikesOrViewsDialogFragment : BasicDialogFragment() {

    /**
     * Both use Delegates.notNull, so reading type or gender before onCreate fills them throws
     * IllegalStateException.
     */
    private var type: Int by Delegates.notNull()
    private var gender: Int by Delegates.notNull()
    private var binding: DialogFragmentOpenAllLikesOrViewsBinding? = null
    /**
     * Holds the blue button caption built by setCostInfo. If the view is not built yet,
     * onViewCreated applies it later.
     */
    private var costString: String? = null
        set(value) {
            field = value
            binding?.blueButton?.text = value
        }

    /**
     * A null listener is only stored and does not clear one already attached to the button.
     */
    var openButtonListener: View.OnClickListener? = null
        set(value) {
            field = value
            if (binding != null && context != null && value != null) {
                binding?.blueButton?.setOnClickListener(value)
            }
        }
    var vipButtonListener: View.OnClickListener? = null
        set(value) {
            field = value
            if (binding != null && context != null && value != null) {
                binding?.yellowButton?.setOnClickListener(value)
            }
        }

    /**
     * Joins the open, all and likes strings with single spaces. getString needs an attached
     * context, so it is checked first.
     */
    private val likesTextTitle: String
        get() = if (binding != null && context != null) getString(R.string.item_notifications_likes_open) + " " +
                getString(R.string.item_notifications_likes_all) + " " +
                getString(R.string.item_notifications_likes_likes) else "null"

    private val viewsTextTitle: String
        get() = if (binding != null && context != null) getString(R.string.item_notifications_likes_open) + " " +
                getString(R.string.item_notifications_likes_all) + " " +
                getString(R.string.item_notifications_views_views) else "null"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so requireNotNull fails only when the
        // fragment has no arguments bundle at all.
        gender = requireNotNull(arguments?.getInt(ARG_GENDER))
        type = requireNotNull(arguments?.getInt(ARG_TYPE))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentOpenAllLikesOrViewsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Uses the application context instead of the fragment's, so the price can be set before the
     * dialog is attached.
     */
    fun setCostInfo(price: String, currency: String) {
        costString = App.getAppContext().getString(R.string.dialog_open_all_likes_btn_open_now) + " " +
                App.getAppContext().getString(R.string.dialog_open_all_likes_btn_for_xx_money, price, currency)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding?.textTitle?.text = (if (type == TYPE_LIKES) likesTextTitle else viewsTextTitle)
        binding?.textSubtitle?.text = (if (type == TYPE_LIKES) getString(R.string.dialog_open_all_likes_description)
        else getString(R.string.dialog_open_all_views_description))

        val picRes: Int
        // Any type other than TYPE_LIKES gets the views picture, and any gender other than
        // Gender.FEMALE gets the male variant.
        picRes = if (type == TYPE_LIKES) {
            if (gender == Gender.FEMALE) {
                R.drawable.likeswoman
            } else {
                R.drawable.likesman
            }
        } else {
            if (gender == Gender.FEMALE) {
                R.drawable.viewswoman
            } else {
                R.drawable.viewsman
            }
        }
        binding?.imageView?.setImageResource(picRes)
        binding?.blueButton?.text = costString
        binding?.textSubtitle?.text = (if (type == TYPE_LIKES) getString(R.string.dialog_open_all_likes_description) else getString(R.string.dialog_open_all_views_description))
        binding?.blueButton?.setOnClickListener(openButtonListener)
        binding?.yellowButton?.setOnClickListener(vipButtonListener)
        binding?.btnCloseCross?.setOnClickListener { dismiss() }
        binding?.buttonLater?.setOnClickListener { dismiss() }
    }

    companion object {
        const val TYPE_LIKES = 0
        const val TYPE_VIEWS = 1

        private const val ARG_GENDER = "gender"
        private const val ARG_TYPE = "type"

        /**
         * This is how the arguments that onCreate needs get supplied, and the bundle carries them
         * across fragment recreation.
         */
        @JvmStatic
        fun newInstance(gender: Int, type: Int): OpenAllLikesOrViewsDialogFragment {
            val fragment = OpenAllLikesOrViewsDialogFragment()
            val args = Bundle()
            args.putInt(ARG_GENDER, gender)
            args.putInt(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
