/*
 * Shows a dialog promoting extra points to a top user, with a round avatar and texts that can come
 * from the server. The avatar id comes from the arguments and is turned into a CDN URL for Glide.
 * TopSkyloveUserViewModel supplies a BannerSetting through LiveData, and string resources fill any
 * text it lacks. Both buttons report an analytics event to AppsFlyer and Firebase before
 * dismissing; the positive button then calls the optional BtnClickListener.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.viewModels

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics

import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogTopSkyloveUserBinding
import su.lanvevel.skylove.network.retrofit.NetworkExt
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.BannerSetting
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.viewmodels.TopSkyloveUserViewModel

class TopSkyloveUserDialogFragment : BasicDialogFragment() {

    private val viewModel by viewModels<TopSkyloveUserViewModel>()
    private lateinit var binding: DialogTopSkyloveUserBinding
    /**
     * The listener is kept only in this field, so if the system recreates the fragment, the new
     * instance has none until it is set again.
     */
    private var btnClickListener: BtnClickListener? = null

    fun setOnClickListener(listener: BtnClickListener) {
        btnClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Removes the dialog's title bar; the window feature is requested here, before the
        // inflated view is handed to the dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogTopSkyloveUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing avatar argument gives null, and Glide then shows the placeholder drawable
        // instead of a loaded image.
        val avatar = arguments?.getString(ARG_AVATAR)?.let { NetworkExt.imageIdToCdnUrl(it, 480) }
        Glide.with(requireContext())
            .load(avatar)
            .placeholder(R.drawable.man)
            .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
            .into(binding.avatar)

        // Lets a long message scroll inside its TextView instead of being cut off.
        binding.message.movementMethod = ScrollingMovementMethod.getInstance()

        binding.btnCloseCross.setOnClickListener {
            // The user id comes from shared preferences and falls back to the default given here
            // when it is not stored; AppsFlyer gets it as an event value, while Firebase gets no
            // parameters.
            val map = mapOf("user_id" to App.getPreferences().getString("user_id", ""))
            AppsFlyerLib.getInstance().logEvent(context, "Press_button_X_close_operators", map)
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("Press_button_X_close_operators", null)
            dismiss()
        }
        binding.positiveButton.setOnClickListener {
            val map = mapOf("user_id" to App.getPreferences().getString("user_id", ""))
            AppsFlyerLib.getInstance().logEvent(context, "Press_button_ок_купить_баллы_operators", map)
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("Press_button_ок_купить_баллы_operators", null)
            // The dismiss happens first, then the callback runs; without a listener, the button
            // only logs and closes the dialog.
            dismiss()
            btnClickListener?.onClick()
        }

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // Each text falls back to its resource on its own, so a BannerSetting with only a title
        // still shows the default message and button text.
        viewModel.dialogSettingsLiveData.observe(viewLifecycleOwner) { bannerSetting: BannerSetting? ->
            binding.title.text = bannerSetting?.title ?: binding.root.context.getString(R.string.skylove_top_user_title)
            binding.message.text = bannerSetting?.description ?: binding.root.context.getString(R.string.skylove_top_user_message)
            binding.positiveButton.text = bannerSetting?.button ?: binding.root.context.getString(R.string.buy_extra_points)
        }
    }

    /**
     * Lets the host react to the positive button after the dialog has closed.
     */
    interface BtnClickListener {
        fun onClick()
    }

    companion object {
        private const val ARG_AVATAR = "avatar"

        /**
         * The avatar is stored in the arguments so that it survives fragment recreation, unlike
         * the click listener.
         */
        fun newInstance(avatar: String): TopSkyloveUserDialogFragment {
            return TopSkyloveUserDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AVATAR, avatar)
                }
            }
        }
    }
}
