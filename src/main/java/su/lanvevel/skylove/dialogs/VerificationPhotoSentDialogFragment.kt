/*
 * Shows a confirmation that a verification photo was sent, with a thumbnail of that photo and two
 * HTML-formatted text lines. newInstance stores the photo id in the arguments and onCreate reads
 * it back. onCreateView inflates the binding, and onViewCreated loads the thumbnail and sets up
 * the buttons. Both buttons only dismiss the dialog.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.JvmStatic
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentVerificationPhotoSentBinding
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class VerificationPhotoSentDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentVerificationPhotoSentBinding
    private lateinit var photoId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalArgumentException if the fragment was built without newInstance and so
        // lacks the photo id.
        photoId = requireNotNull(arguments?.getString(ARG_PHOTO_ID))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFragmentVerificationPhotoSentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(binding.root.context)
            .load(imageIdToCdnUrl(photoId, 240))
            .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
            .into(binding.photoToVerify)

        binding.buttonPositive.setOnClickListener {
            dismiss()
        }

        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        // Both strings pass through HtmlCompat so markup in the resources renders as styled text.
        binding.textTitle.text = HtmlCompat.fromHtml(getString(R.string.verification_dialog_photo_sent_text_2), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.textSubtitle.text = HtmlCompat.fromHtml(getString(R.string.verification_dialog_photo_sent_text_3), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {

        @JvmStatic
        fun newInstance(photoId: String): VerificationPhotoSentDialogFragment {
            val fragment = VerificationPhotoSentDialogFragment()
            val args = Bundle()
            args.putString(ARG_PHOTO_ID, photoId)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_PHOTO_ID = "event_avatar"
    }
}
