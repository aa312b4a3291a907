/*
 * Shows a dialog telling a user that an event organizer rejected them, with wording that depends
 * on a gift status and the user's gender. The factory stores the avatar id, a flag, the user name,
 * a gender code and a gift status code in the arguments bundle. onCreate copies them into fields,
 * onCreateView inflates and keeps the binding, and onViewCreated loads a grayscale avatar, wires
 * the two buttons and picks the subtitle text. The fields and the binding must be set before
 * onViewCreated, which the fragment lifecycle order ensures.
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
import su.lanvevel.skylove.databinding.OrganizerRejectEventToUserWithGiftBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.network.retrofit.directs.GiftStatus
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class OrganizerRejectEventToUserWithGift: BasicDialogFragment() {

    companion object {
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_AVATAR_OWN = "event_avatar_own"
        private const val ARG_GENDER = "user_gender"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_GIFT_STATUS = "gift_status"

        @JvmStatic
        fun newInstance(eventAvatar: String, isEventAvatarOwn: Boolean, userName: String, gender: Int, giftStatus: Int): OrganizerRejectEventToUserWithGift {
            val result = OrganizerRejectEventToUserWithGift()
            val args = Bundle()
            args.putString(ARG_EVENT_AVATAR, eventAvatar)
            args.putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
            args.putString(ARG_USER_NAME, userName)
            args.putInt(ARG_GENDER, gender)
            args.putInt(ARG_GIFT_STATUS, giftStatus)
            result.arguments = args
            return result
        }
    }

    private lateinit var binding: OrganizerRejectEventToUserWithGiftBinding
    private lateinit var eventAvatar: String
    private var isEventAvatarOwn by Delegates.notNull<Boolean>()
    private lateinit var userName: String
    private var userGender by Delegates.notNull<Int>()
    /**
     * Reading any notNull field before onCreate throws IllegalStateException.
     */
    private var giftStatus by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws only when the arguments bundle is absent or a string key is
        // missing; missing Int keys read as 0 and a missing Boolean key reads as false.
        eventAvatar = requireNotNull(arguments?.getString(ARG_EVENT_AVATAR))
        isEventAvatarOwn = requireNotNull(arguments?.getBoolean(ARG_EVENT_AVATAR_OWN))
        userName = requireNotNull(arguments?.getString(ARG_USER_NAME))
        userGender = requireNotNull(arguments?.getInt(ARG_GENDER))
        giftStatus = requireNotNull(arguments?.getInt(ARG_GIFT_STATUS))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = OrganizerRejectEventToUserWithGiftBinding.inflate(inflater, container, false)
        // Stored so onViewCreated can reach the views after inflation.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(binding.root.context).load(imageIdToCdnUrl(eventAvatar)).into(binding.eventAvatar)
        // Event avatar is always shown gray
        val matrix = ColorMatrix()
        matrix.setSaturation(0f) //0 means grayscale
        val cf = ColorMatrixColorFilter(matrix)
        // Applying the filter to the view keeps the avatar gray whenever Glide's asynchronous load
        // completes.
        binding.eventAvatar.colorFilter = cf
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }
        binding.buttonPositive.setOnClickListener {
            // Starts the events screen; the dialog stays open.
            startActivity(Intent(binding.root.context, EventsActivity::class.java))
        }
        // The gift status picks the 50 or 100 wording first, then the gender picks male or female.
        // For example, GIFT_100 with any gender code other than Gender.MALE loads the female
        // gift_100 string with userName inserted and parses it as legacy-mode HTML. Any other gift
        // status sets the text to null, leaving the subtitle empty.
        binding.textSubtitle.text =
            if (giftStatus == GiftStatus.GIFT_50)
                HtmlCompat.fromHtml(if (userGender == Gender.MALE)
                    getString(R.string.organizer_reject_event_to_user_no_gift_male_gift_50, userName) else getString(R.string.organizer_reject_event_to_user_no_gift_female_gift_50, userName), 0)
            else if (giftStatus == GiftStatus.GIFT_100)
                HtmlCompat.fromHtml(if (userGender == Gender.MALE)
                    getString(R.string.organizer_reject_event_to_user_no_gift_male_gift_100, userName) else getString(R.string.organizer_reject_event_to_user_no_gift_female_gift_100, userName), 0)
            else null
    }



}
