/*
 * Shows the organizer a dialog about a canceled event. It loads the event avatar from its CDN URL,
 * grays it out and picks a subtitle naming the guest by gift status. newInstance packs four values
 * into the arguments bundle, and onCreate reads them back into fields. onCreateView inflates the
 * binding and onViewCreated fills the views. Either button closes the dialog and opens
 * EventFragmentActivity on the rating-downgrade screen.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentEventCanceledAfterEventForOrganizerBinding
import su.lanvevel.skylove.fragments.EventFragmentActivity
import su.lanvevel.skylove.network.retrofit.directs.GiftStatus
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class EventCanceledAfterEventForOrganizerDialogFragment : BasicDialogFragment() {

    /**
     * Delegates.notNull throws if these are read before onCreate assigns them from the arguments.
     */
    private var isEventAvatarOwn by Delegates.notNull<Boolean>()
    private var giftStatus by Delegates.notNull<Int>()
    private lateinit var eventAvatar: String
    private lateinit var userName: String
    private lateinit var binding: DialogFragmentEventCanceledAfterEventForOrganizerBinding

    companion object {
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_AVATAR_OWN = "event_avatar_own"
        private const val ARG_GIFT_STATUS = "gift_status"
        private const val ARG_USER_NAME = "user_name"

        /**
         * Values travel in the arguments Bundle rather than the constructor, so they come back
         * when the system recreates the fragment through its no-arg constructor.
         */
        @JvmStatic
        fun newInstance(eventAvatar: String, isEventAvatarOwn: Boolean, giftStatus: Int,
                        userName: String): EventCanceledAfterEventForOrganizerDialogFragment =
                EventCanceledAfterEventForOrganizerDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_EVENT_AVATAR, eventAvatar)
                        putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
                        putInt(ARG_GIFT_STATUS, giftStatus)
                        putString(ARG_USER_NAME, userName)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle or a missing string key throws here. Bundle.getBoolean and getInt return
        // false and 0 for missing keys, so for those two only a null bundle reaches the throw.
        eventAvatar = arguments?.getString(ARG_EVENT_AVATAR) ?: throw IllegalArgumentException("Required value was null.")
        isEventAvatarOwn = arguments?.getBoolean(ARG_EVENT_AVATAR_OWN)
                ?: throw IllegalArgumentException("Required value was null.")
        giftStatus = arguments?.getInt(ARG_GIFT_STATUS) ?: throw IllegalArgumentException("Required value was null.")
        userName = arguments?.getString(ARG_USER_NAME) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the dialog fragment attaches the root itself. binding
        // must be set here, since onViewCreated reads it next.
        binding = DialogFragmentEventCanceledAfterEventForOrganizerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The stored image id is turned into a CDN URL before Glide loads it into the avatar view.
        Glide.with(binding.root.context)
                .load(eventAvatar.imageIdToCdnUrl())
                .into(binding.eventAvatar)

        binding.btnCloseCross.setOnClickListener {
            dismiss()
            // The application context only names the component, and the extra tells
            // EventFragmentActivity which screen to show.
            startActivity(
                    Intent(binding.root.context.applicationContext, EventFragmentActivity::class.java)
                    .putExtra("fragment", EventFragmentActivity.FRAGMENT_RATING_DOWNGRADE)
            )
        }

        // Same action as the close cross, so both ways out lead to the rating-downgrade screen.
        binding.buttonPositive.setOnClickListener {
            dismiss()
            startActivity(
                    Intent(binding.root.context.applicationContext, EventFragmentActivity::class.java)
                    .putExtra("fragment", EventFragmentActivity.FRAGMENT_RATING_DOWNGRADE)
            )
        }

        // show the event avatar in grayscale
        val matrix = ColorMatrix()
        // Saturation 0 maps each pixel to its weighted gray value, while 1 would leave colors
        // unchanged.
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        binding.eventAvatar.colorFilter = filter

        // Only GIFT_100 and GIFT_50 set the subtitle, and any other status keeps the layout's
        // text. userName fills the string's placeholder, and fromHtml with flag 0 (legacy mode)
        // renders its markup.
        when (giftStatus) {
            GiftStatus.GIFT_100 -> {
                binding.textSubtitle.text = HtmlCompat.fromHtml(getString(R.string.guest_will_still_receive_a_gift, userName), 0)
            }
            GiftStatus.GIFT_50 -> {
                binding.textSubtitle.text = HtmlCompat.fromHtml(getString(R.string.guest_will_still_receive_half_a_gift, userName), 0)
            }
        }

    }

}
