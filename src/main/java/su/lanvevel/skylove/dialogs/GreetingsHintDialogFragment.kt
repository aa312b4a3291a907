/*
 * Shows a greetings hint dialog whose background art depends on a gender passed at creation and
 * whose optional avatar is loaded from a CDN image id with Glide. newInstance stores the gender in
 * the arguments, onCreate reads it back, and onViewCreated wires the buttons and draws the
 * background. The avatar may be set before or after the view exists: the setter loads it when the
 * views are ready, and onViewCreated loads it otherwise.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.CreateGreetingActivity
import su.lanvevel.skylove.databinding.DialogFragmentGreetingsNewBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class GreetingsHintDialogFragment : BasicDialogFragment() {
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var gender: Int by Delegates.notNull()

    private lateinit var binding: DialogFragmentGreetingsNewBinding

    var avatar: String? = null
        set(value) {
            field = value
            // Loads only when the views exist, an id is present and the fragment is attached,
            // since requireContext throws on a detached fragment.
            if (::binding.isInitialized && value != null && context != null) {
                // Decodes in RGB_565 to use less memory, crops to a circle and shows
                // R.drawable.man if loading fails.
                Glide.with(requireContext())
                    .load(value.imageIdToCdnUrl())
                    .apply(
                        RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .circleCrop()
                            .error(R.drawable.man)
                    )
                    .into(binding.root.findViewById<ImageView>(R.id.greeting_avatar))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws only when arguments is null; if the key is absent, getInt returns 0.
        gender = requireNotNull(arguments?.getInt(ARG_GENDER))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentGreetingsNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonPositive.setOnClickListener {
            // Dismisses first, then starts CreateGreetingActivity from the host activity.
            dismiss()
            startActivity(Intent(requireActivity(), CreateGreetingActivity::class.java))
        }
        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        // Only Gender.FEMALE picks the woman background; every other value, including a default 0,
        // gets the man background.
        binding.imageViewBackground.setImageResource(if (gender == Gender.FEMALE) R.drawable.greetingwoman_1 else R.drawable.greetingforman_1)

        // Covers an avatar set before the view was created, when the setter skipped loading.
        if (avatar != null)
            Glide.with(requireContext())
                .load(avatar!!.imageIdToCdnUrl())
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .circleCrop()
                        .error(R.drawable.man)
                )
                .into(binding.root.findViewById<ImageView>(R.id.greeting_avatar))
    }

    companion object {
        private const val ARG_GENDER = "gender"

        @JvmStatic
        fun newInstance(gender: Int): GreetingsHintDialogFragment {
            val dialog = GreetingsHintDialogFragment()
            val args = Bundle()
            args.putInt(ARG_GENDER, gender)
            dialog.arguments = args
            return dialog
        }
    }
}
