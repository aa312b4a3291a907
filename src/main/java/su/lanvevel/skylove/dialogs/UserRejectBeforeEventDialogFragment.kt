/*
 * Shows a dialog saying an event will not take place, with the given user's name and avatar and
 * the event picture, and offers to open the event's detail screen. Callers build it through
 * newInstance, which packs five values into the arguments bundle. onCreate reads them back into
 * fields, onCreateView inflates the binding, and onViewCreated loads the images and wires the
 * buttons from those fields. onViewCreated relies on both earlier callbacks having already set the
 * fields and the binding.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.SingleEventInfoActivity
import su.lanvevel.skylove.databinding.UserRejectBeforeEventDialogFragmentBinding
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class UserRejectBeforeEventDialogFragment: BasicDialogFragment() {

    private lateinit var binding: UserRejectBeforeEventDialogFragmentBinding
    private lateinit var eventAvatar: String
    private lateinit var userAvatar: String
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var isEventAvatarOwn by Delegates.notNull<Boolean>()
    private lateinit var eventId: String
    private lateinit var userName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each requireNotNull throws IllegalArgumentException when its key is absent, so the
        // fragment must be created through newInstance.
        eventAvatar = requireNotNull(arguments?.getString(ARG_EVENT_AVATAR))
        userAvatar = requireNotNull(arguments?.getString(ARG_USER_AVATAR))
        // getBoolean returns false for a missing key, so this check fails only when the whole
        // arguments bundle is null.
        isEventAvatarOwn = requireNotNull(arguments?.getBoolean(ARG_EVENT_AVATAR_OWN))
        eventId = requireNotNull(arguments?.getString(ARG_EVENT_ID))
        userName = requireNotNull(arguments?.getString(ARG_USER_NAME))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = UserRejectBeforeEventDialogFragmentBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The event image id is loaded twice, at 720 for the large view and 480 for the mini view,
        // while the user avatar uses 240 with a circular crop.
        Glide.with(binding.root.context)
            .load(imageIdToCdnUrl(userAvatar, 240))
            .circleCrop()
            .into(binding.avatarImageView)

        Glide.with(binding.root.context)
            .load(imageIdToCdnUrl(eventAvatar, 480))
            .into(binding.eventAvatarMini)

        Glide.with(binding.root.context)
            .load(imageIdToCdnUrl(eventAvatar, 720))
            .into(binding.eventAvatar)

        // The user name is substituted into the string resource before HTML parsing, so tags in
        // the resource become styled text.
        binding.textSubtitle.text = HtmlCompat.fromHtml(
            getString(R.string.event_will_not_take_place_subtitle, userName),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Opens the event screen with the id under the extra key openEventId; this click does not
        // dismiss the dialog.
        binding.buttonPositive.setOnClickListener {
            val intent = Intent(binding.root.context.applicationContext, SingleEventInfoActivity::class.java)
            startActivity(intent.putExtra("openEventId", eventId))
        }
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(eventAvatar: String, userAvatar: String, isEventAvatarOwn: Boolean, eventId: String, userName: String): UserRejectBeforeEventDialogFragment {
            val fragment = UserRejectBeforeEventDialogFragment()
            val args = Bundle()
            args.putString(ARG_EVENT_AVATAR, eventAvatar)
            args.putString(ARG_USER_AVATAR, userAvatar)
            args.putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
            args.putString(ARG_EVENT_ID, eventId)
            args.putString(ARG_USER_NAME, userName)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_USER_AVATAR = "user_avatar"
        private const val ARG_EVENT_AVATAR_OWN = "event_avatar_own"
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_USER_NAME = "user_name"
    }
}
