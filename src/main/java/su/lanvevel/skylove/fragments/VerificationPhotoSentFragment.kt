/*
 * Shows the confirmation after a verification photo has been sent. newInstance puts the photo id
 * into the arguments, onCreate reads it, and onViewCreated loads it with Glide into the preview
 * next to two HTML-formatted texts. The positive button finishes the whole hosting activity, not
 * just this fragment.
 */
package su.lanvevel.skylove.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.FragmentVerificationPhotoSentBinding
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class VerificationPhotoSentFragment : BaseFragment() {

    private lateinit var binding: FragmentVerificationPhotoSentBinding
    private lateinit var photoId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalArgumentException when the argument is missing, for example
        // for a fragment built without newInstance, so onViewCreated can use photoId without a
        // check.
        photoId = requireNotNull(arguments?.getString(ARG_PHOTO_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerificationPhotoSentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loads the CDN URL built with the argument 240 and prefers RGB_565 decoding, which takes
        // 2 bytes per pixel instead of the 4 of ARGB_8888.
        Glide.with(binding.root.context)
            .load(photoId.imageIdToCdnUrl(240))
            .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
            .into(binding.photoToVerify)

        binding.buttonPositive.setOnClickListener {
            activity?.finish()
        }

        binding.textTitle.text = HtmlCompat.fromHtml(
            getString(R.string.verification_dialog_photo_sent_text_2),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.textSubtitle.text = HtmlCompat.fromHtml(
            getString(R.string.verification_dialog_photo_sent_text_3),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    companion object {

        /**
         * newInstance writes this key and onCreate reads it, so both sides must use the same
         * constant.
         */
        private const val ARG_PHOTO_ID = "event_avatar"

        @JvmStatic
        fun newInstance(photoId: String) =
            VerificationPhotoSentFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHOTO_ID, photoId)
                }
            }
    }
}
