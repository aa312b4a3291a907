/*
 * Shows a match dialog with both users' round avatars, a subtitle chosen by the other user's
 * gender, and a button that opens a chat with that user. newInstance packs five values into the
 * fragment's arguments Bundle. onCreate reads them back into fields, and onCreateView inflates the
 * binding. onViewCreated then wires the clicks, starts two Glide loads and fills the texts. The
 * fields are valid only after onCreate and the binding only after onCreateView, and the fragment
 * lifecycle runs these in that order.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import kotlin.properties.Delegates
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.ChatActivity
import su.lanvevel.skylove.databinding.DialogFragmentMatchNewBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class NewMatchDialogFragment : BasicDialogFragment() {

    companion object {
        @JvmStatic
        private val ARG_GENDER = "otherGender"
        @JvmStatic
        private val ARG_AVATAR = "avatar"
        @JvmStatic
        private val ARG_OTHER_AVATAR = "otherAvatar"
        @JvmStatic
        private val ARG_USER_ID = "userId"
        @JvmStatic
        private val ARG_OTHER_NAME = "otherName"

        /**
         * The values go through the arguments Bundle instead of a constructor, so the system can
         * recreate the fragment with the same data. The keys here must match the ones read in
         * onCreate.
         */
        @JvmStatic
        fun newInstance(otherGender: Int,
                           avatar: String,
                           otherAvatar: String,
                           userId: String,
                           otherName: String): NewMatchDialogFragment {
            val fragment = NewMatchDialogFragment()
            val args = Bundle()
            args.putInt(ARG_GENDER, otherGender)
            args.putString(ARG_AVATAR, avatar)
            args.putString(ARG_OTHER_AVATAR, otherAvatar)
            args.putString(ARG_USER_ID, userId)
            args.putString(ARG_OTHER_NAME, otherName)
            fragment.arguments = args
            return fragment
        }
    }

    private var otherGender: Int by Delegates.notNull()
    private lateinit var avatar: String
    private lateinit var otherAvatar: String
    private lateinit var userId: String
    private lateinit var otherName: String
    private lateinit var binding: DialogFragmentMatchNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so this line throws only when arguments is null.
        // Each getString line below also throws when its key is absent.
        otherGender = arguments?.getInt(ARG_GENDER) ?: throw IllegalArgumentException("Required value was null.")
        avatar = arguments?.getString(ARG_AVATAR) ?: throw IllegalArgumentException("Required value was null.")
        otherAvatar = arguments?.getString(ARG_OTHER_AVATAR) ?: throw IllegalArgumentException("Required value was null.")
        userId = arguments?.getString(ARG_USER_ID) ?: throw IllegalArgumentException("Required value was null.")
        otherName = arguments?.getString(ARG_OTHER_NAME) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogFragmentMatchNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clipping to the background's outline keeps the container's children inside the
        // background's shape.
        binding.dialogContainer.clipToOutline = true
        binding.dialogContainer.outlineProvider = ViewOutlineProvider.BACKGROUND
        // The dialog is dismissed before ChatActivity starts, and the chat receives the other
        // user's id under the "user_id" extra.
        binding.buttonPositive.setOnClickListener {
            this.dismiss()
            val chatIntent = Intent(requireActivity(), ChatActivity::class.java)
            startActivity(chatIntent.putExtra("user_id", userId))
        }
        binding.btnCloseCross.setOnClickListener { this.dismiss() }

        // For the user's own avatar, the placeholder follows the "sex" preference, read with a
        // default of 0, and any value other than Gender.FEMALE gets the man drawable. RGB_565
        // decoding uses two bytes per pixel instead of four, and circleCrop makes the image round.
        Glide.with(requireContext())
            .load(imageIdToCdnUrl(avatar, 480))
            .placeholder(if (App.getPreferences().getInt("sex", 0) == Gender.FEMALE) R.drawable.woman else R.drawable.man)
            .apply(RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .circleCrop())
            .into(binding.avatar1)

        // The other user's avatar uses the same options, but its placeholder follows otherGender
        // from the arguments.
        Glide.with(requireContext())
            .load(imageIdToCdnUrl(otherAvatar, 480))
            .placeholder(if (otherGender == Gender.FEMALE) R.drawable.woman else R.drawable.man)
            .apply(RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .circleCrop())
            .into(binding.avatar2)

        binding.textSubtitle.text = if (otherGender == Gender.FEMALE) {
            getString(R.string.matching_subtitle_female, otherName)
        } else {
            getString(R.string.matching_subtitle_male, otherName)
        }

        // The inner getString picks the her or him string by otherGender and passes it as the
        // format argument of the outer hint string.
        binding.buttonPositive.text = getString(R.string.dialog_likes_chat_hint, getString(if (otherGender == Gender.FEMALE) {
                        R.string.dialog_likes_chat_hint_her
                    } else {
                        R.string.dialog_likes_chat_hint_him
                    }))
    }
}
