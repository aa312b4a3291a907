/*
 * Shows a dialog telling the user their bet on an event was outbid, with a blurred round user
 * avatar, the event cover and the event name in a formatted subtitle. newInstance packs every
 * value into the fragment arguments, onCreate reads them back, and onViewCreated binds images,
 * text and buttons, so the fragment has to be built through newInstance.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import kotlin.properties.Delegates
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.SingleEventInfoActivity
import su.lanvevel.skylove.databinding.YourBetIsOutbidDialogFragmentBinding
import su.lanvevel.skylove.network.retrofit.addBlur
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl

class YourBetIsOutbidDialogFragment : BasicDialogFragment() {

	private lateinit var binding: YourBetIsOutbidDialogFragmentBinding
	private lateinit var userAvatar: String
	private lateinit var eventAvatar: String
	/**
	 * Delegates.notNull throws if this is read before onCreate assigns it.
	 */
	private var isEventAvatarOwn: Boolean by Delegates.notNull()
	private lateinit var eventName: String
	private lateinit var eventId: String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Each value is read back from the bundle built in newInstance; requireNotNull throws
		// IllegalArgumentException if the arguments or a string key are missing.
		userAvatar = requireNotNull(arguments?.getString(ARG_USER_AVATAR))
		eventAvatar = requireNotNull(arguments?.getString(ARG_EVENT_AVATAR))
		// getBoolean returns false for a missing key, so this check fails only when arguments is
		// null.
		isEventAvatarOwn = requireNotNull(arguments?.getBoolean(ARG_EVENT_AVATAR_OWN))
		eventName = requireNotNull(arguments?.getString(ARG_EVENT_NAME))
		eventId = requireNotNull(arguments?.getString(ARG_EVENT_ID))
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// binding is assigned here and read in onViewCreated, which runs after this method
		// returns.
		binding = YourBetIsOutbidDialogFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The user avatar URL goes through addBlur before loading and is then cropped to a circle.
		Glide.with(binding.root.context)
			.load(
				addBlur(
					imageIdToCdnUrl(
						userAvatar,
						240
					)
				)
			)
			.circleCrop()
			.into(binding.avatarImageView)
		Glide.with(binding.root.context)
			.load(imageIdToCdnUrl(eventAvatar))
			.into(binding.eventAvatar)
		binding.btnCloseCross.setOnClickListener {
			dismiss()
		}
		binding.buttonCancel.setOnClickListener {
			dismiss()
		}
		// Opens the event screen for eventId under the extra key "openEventId"; the dialog itself
		// is not dismissed.
		binding.buttonPositive.setOnClickListener {
			startActivity(
				Intent(
					binding.root.context.applicationContext,
					SingleEventInfoActivity::class.java
				).putExtra("openEventId", eventId)
			)
		}
		// The event name is HTML-escaped before it goes into the string resource, so markup
		// characters in the name show as plain text while the resource's own markup is rendered by
		// fromHtml.
		val text = getString(R.string.your_bet_is_outbid_text, TextUtils.htmlEncode(eventName))
		binding.textSubtitle.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
	}

	companion object {

		const val ARG_USER_AVATAR = "user_avatar"
		const val ARG_EVENT_AVATAR = "event_avatar"
		const val ARG_EVENT_AVATAR_OWN = "event_avatar_own"
		const val ARG_EVENT_NAME = "event_name"
		const val ARG_EVENT_ID = "event_id"

		/**
		 * @param userAvatar Photo ID of user avatar
		 * @param eventAvatar Photo ID of event cover
		 * @param eventName Name of event
		 */
		@JvmStatic
		fun newInstance(
			userAvatar: String,
			eventAvatar: String,
			isEventAvatarOwn: Boolean,
			eventName: String,
			eventId: String
		): YourBetIsOutbidDialogFragment {
			// Values are kept in the arguments bundle, which survives fragment recreation, so
			// onCreate can read them again.
			val fragment = YourBetIsOutbidDialogFragment()
			val args = Bundle()
			args.putString(ARG_USER_AVATAR, userAvatar)
			args.putString(ARG_EVENT_AVATAR, eventAvatar)
			args.putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
			args.putString(ARG_EVENT_NAME, eventName)
			args.putString(ARG_EVENT_ID, eventId)
			fragment.arguments = args
			return fragment
		}

	}

}
