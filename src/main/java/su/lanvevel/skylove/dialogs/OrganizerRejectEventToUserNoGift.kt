/*
 * Shows a dialog telling a user that an event organizer rejected them when no gift is involved.
 * The factory packs the event avatar id, a flag, the user name and a gender code into the
 * arguments bundle. onCreate unpacks them into fields, onCreateView inflates and stores the
 * binding, and onViewCreated fills the views from those fields, relying on the fragment lifecycle
 * running those three in that order.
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
import su.lanvevel.skylove.activities.EventsActivity
import su.lanvevel.skylove.databinding.OrganizerRejectEventToUserNoGiftBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class OrganizerRejectEventToUserNoGift: BasicDialogFragment() {

    companion object {
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_AVATAR_OWN = "event_avatar_own"
        private const val ARG_GENDER = "user_gender"
        private const val ARG_USER_NAME = "user_name"

        @JvmStatic
        fun newInstance(eventAvatar: String, isEventAvatarOwn: Boolean, userName: String, gender: Int): OrganizerRejectEventToUserNoGift {
            val result = OrganizerRejectEventToUserNoGift()
            val args = Bundle()
            args.putString(ARG_EVENT_AVATAR, eventAvatar)
            args.putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
            args.putString(ARG_USER_NAME, userName)
            args.putInt(ARG_GENDER, gender)
            result.arguments = args
            return result
        }
    }

    private lateinit var binding: OrganizerRejectEventToUserNoGiftBinding
    private lateinit var eventAvatar: String
    /**
     * Delegates.notNull makes a read before onCreate throw rather than yield a default value.
     */
    private var isEventAvatarOwn by Delegates.notNull<Boolean>()
    private lateinit var userName: String
    private var userGender by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the fragment has no arguments bundle or the string key is
        // absent; for the Boolean and Int keys a missing entry reads as false or 0 instead of
        // failing.
        eventAvatar = requireNotNull(arguments?.getString(ARG_EVENT_AVATAR))
        isEventAvatarOwn = requireNotNull(arguments?.getBoolean(ARG_EVENT_AVATAR_OWN))
        userName = requireNotNull(arguments?.getString(ARG_USER_NAME))
        userGender = requireNotNull(arguments?.getInt(ARG_GENDER))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = OrganizerRejectEventToUserNoGiftBinding.inflate(inflater, container, false)
        // Kept in a field so onViewCreated can reach the views.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(binding.root.context).load(imageIdToCdnUrl(eventAvatar)).into(binding.eventAvatar)
        // Event avatar is always shown gray
        val matrix = ColorMatrix()
        matrix.setSaturation(0f) //0 means grayscale
        val cf = ColorMatrixColorFilter(matrix)
        // The filter is set on the view itself, so it still applies after Glide's asynchronous
        // load finishes.
        binding.eventAvatar.colorFilter = cf
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
        binding.buttonPositive.setOnClickListener {
            // Opens the events screen without dismissing this dialog.
            startActivity(Intent(binding.root.context, EventsActivity::class.java))
        }
        // Any gender code other than Gender.MALE, including 0 from a missing argument, selects the
        // female text; the resource string is parsed as HTML with flag 0, the legacy mode.
        binding.textSubtitle.text = HtmlCompat.fromHtml(if (userGender == Gender.MALE)
            getString(R.string.organizer_reject_event_to_user_no_gift_male, userName) else getString(R.string.organizer_reject_event_to_user_no_gift_female, userName), 0)
    }
}
