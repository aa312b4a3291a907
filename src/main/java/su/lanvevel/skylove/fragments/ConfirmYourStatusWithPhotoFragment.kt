/*
 * Tells one side of an event that the meeting still needs photo confirmation and lets that side
 * reach the pair's chat to send the photo. newInstance stores the role and chat id in the
 * arguments, and onCreate reads them back. onViewCreated picks the subtitle from the role and
 * wires the buttons. Only role 1 opens ChatActivity with the chat id; either way the hosting
 * activity is then finished.
 */
package su.lanvevel.skylove.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.ChatActivity
import su.lanvevel.skylove.databinding.DialogFragmentConfirmYourStatusWithPhotoBinding
import su.lanvevel.skylove.dialogs.TextDialogFragment

/**
 * Event screen shown after "everything is fine": the meeting is confirmed by a photo sent to the
 * pair's chat. imageHolderUid is the push-recipient role (1 organizer, 0 guest) of the one who
 * has to send it, as EventFragmentActivity passes it.
 */
class ConfirmYourStatusWithPhotoFragment : BaseFragment() {

    private lateinit var binding: DialogFragmentConfirmYourStatusWithPhotoBinding

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var imageHolderUid: Int by Delegates.notNull()
    private lateinit var chatId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 when the key is absent, so a missing role falls to the waiting side;
        // requireNotNull fails only when there are no arguments at all.
        imageHolderUid = requireNotNull(arguments?.getInt(ARG_IMAGE_HOLDER_UID))
        // A missing chat id makes requireNotNull throw an IllegalArgumentException at creation
        // rather than later on the button tap.
        chatId = requireNotNull(arguments?.getString(ARG_CHAT_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentConfirmYourStatusWithPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the value 1 sends the photo; any other value, 0 included, means waiting for the
        // other side.
        val sendsPhoto = imageHolderUid == 1

        binding.textTitle.setText(R.string.confirmation_required)
        // Legacy HTML mode renders the markup held in the string resources.
        binding.textSubtitle.text = HtmlCompat.fromHtml(
            getString(if (sendsPhoto) R.string.confirm_status_with_photo_you_send else R.string.confirm_status_with_photo_other_sends),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.textFooter.text = HtmlCompat.fromHtml(getString(R.string.how_it_works), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.textFooter.setOnClickListener {
            // Opens the rules text in a dialog over the same screen without leaving it.
            TextDialogFragment.newInstance(TextDialogFragment.TYPE_EVENT_GUARANTEE_RULES).show(parentFragmentManager)
        }

        binding.buttonPositive.setOnClickListener {
            // The photo goes through the ordinary chat, so the holder is taken there; the other
            // side only waits for it.
            if (sendsPhoto) {
                startActivity(
                    Intent(requireContext().applicationContext, ChatActivity::class.java)
                        .putExtra("chat_id", chatId)
                )
            }
            // Runs for both roles, so the screen always closes after the tap, whether or not the
            // chat was opened.
            activity?.finish()
        }
    }

    companion object {
        private const val ARG_IMAGE_HOLDER_UID = "image_holder_uid"
        private const val ARG_CHAT_ID = "chat_id"

        @JvmStatic
        fun newInstance(imageHolderUid: Int, chatId: String) =
            ConfirmYourStatusWithPhotoFragment().apply {
                // Arguments survive recreation of the fragment, which is why onCreate reads them
                // instead of relying on fields set here.
                arguments = Bundle().apply {
                    putInt(ARG_IMAGE_HOLDER_UID, imageHolderUid)
                    putString(ARG_CHAT_ID, chatId)
                }
            }
    }
}
