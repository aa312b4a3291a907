/*
 * Shows a dialog with the event's avatar in grayscale and two buttons that both close it.
 * newInstance puts the avatar image id and an ownership flag into the arguments. onCreate reads
 * them back, and onViewCreated loads the image from the CDN URL that NetworkExt.imageIdToCdnUrl
 * builds.
 */
package su.lanvevel.skylove.dialogs

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import kotlin.properties.Delegates
import su.lanvevel.skylove.databinding.UserRejectAfterEventDialogFragmentBinding
import su.lanvevel.skylove.network.retrofit.NetworkExt

class UserRejectAfterEventDialogFragment : BasicDialogFragment() {

    companion object {
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_AVATAR_OWN = "event_avatar_own"

        /**
         * Use this factory rather than the bare constructor, because onCreate requires the avatar
         * argument and throws if it is absent.
         */
        @JvmStatic
        fun newInstance(eventAvatar: String, isEventAvatarOwn: Boolean) =
                UserRejectAfterEventDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_EVENT_AVATAR, eventAvatar)
                        putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
                    }
                }
    }

    private lateinit var binding: UserRejectAfterEventDialogFragmentBinding
    private lateinit var eventAvatar: String
    /**
     * Delegates.notNull throws if the value is read before onCreate assigns it.
     */
    private var isEventAvatarOwn: Boolean by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventAvatar = requireNotNull(arguments?.getString(ARG_EVENT_AVATAR))
        // getBoolean returns false for a missing key, so requireNotNull fails here only when there
        // are no arguments at all.
        isEventAvatarOwn = requireNotNull(arguments?.getBoolean(ARG_EVENT_AVATAR_OWN))
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // binding is assigned here and used in onViewCreated, which runs after this method
        // returns.
        binding = UserRejectAfterEventDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(binding.root.context)
                .load(NetworkExt.imageIdToCdnUrl(eventAvatar))
                .into(binding.eventAvatar)

        // A saturation of 0 removes all colour, so the avatar is drawn in gray.
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        val filter = ColorMatrixColorFilter(matrix)

        binding.eventAvatar.colorFilter = filter

        // Both the cross and the positive button only close the dialog.
        binding.btnCloseCross.setOnClickListener { dismiss() }
        binding.buttonPositive.setOnClickListener { dismiss() }
    }
}
