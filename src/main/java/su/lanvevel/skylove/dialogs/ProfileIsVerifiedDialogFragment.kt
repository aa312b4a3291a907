/*
 * Shows a confirmation dialog after profile verification, with the user's avatar and the points
 * awarded. newInstance packs the avatar id and points into arguments, and onCreate unpacks them,
 * failing if the bundle or the avatar id is missing. onViewCreated then fills the points text,
 * loads the round avatar and wires both buttons to dismiss.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentProfileIsVerifiedBinding
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class ProfileIsVerifiedDialogFragment : BasicDialogFragment() {

    companion object {
        const val ARG_POINTS_RECEIVED = "points_received"
        const val ARG_AVATAR_ID = "avatar_id"

        @JvmStatic
        fun newInstance(avatarId: String, pointsReceived: Int): ProfileIsVerifiedDialogFragment =
            ProfileIsVerifiedDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POINTS_RECEIVED, pointsReceived)
                    putString(ARG_AVATAR_ID, avatarId)
                }
            }
    }

    private lateinit var binding: DialogFragmentProfileIsVerifiedBinding
    private lateinit var avatarId: String
    private var pointsReceived by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireNotNull(arguments)
        // getInt yields 0 if the key is absent, so the points fall back to zero instead of
        // failing.
        pointsReceived = args.getInt(ARG_POINTS_RECEIVED)
        avatarId = requireNotNull(args.getString(ARG_AVATAR_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing the container with attachToRoot false lets the root's layout params resolve
        // against the parent without adding the view to it.
        binding = DialogFragmentProfileIsVerifiedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pointsAmount.text = getString(R.string.global_points_plus, pointsReceived)
        // Asks for RGB_565 decoding, which uses 2 bytes per pixel instead of 4 but is only a
        // preference. circleCrop clips the image to a circle.
        Glide.with(binding.root.context)
            .load(imageIdToCdnUrl(avatarId, 240))
            .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
            .into(binding.avatarImageView)

        binding.buttonPositive.setOnClickListener { dismiss() }
        binding.btnCloseCross.setOnClickListener { dismiss() }
    }
}
