/*
 * Shows a dialog that congratulates an event guest or an event creator and lets the user send a
 * chat message to another user from inside it. One of the two factory methods packs a Bundle with
 * a type flag and event details. onCreate reads these back into fields and requires the guest-only
 * or creator-only keys according to that type. onViewCreated uses the binding made in onCreateView
 * to build the title and HTML subtitle, load two images with Glide and wire the send button.
 * Sending posts the typed text through the chat API in a coroutine, then either opens ChatActivity
 * with the returned chat id or shows a no-connection toast.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.ChatActivity
import su.lanvevel.skylove.databinding.DialogFragmentEventCongratulationsWithChatWidgetBinding
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.NetworkExt
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.OutgoingMessageContent
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.OutgoingMessageText
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendRequest
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.utils.currencyById

class EventCongratulationsWithChatWidgetDialogFragment : BasicDialogFragment() {
    /**
     * Holds TYPE_GUEST or TYPE_CREATOR, because onCreate throws for any other value; as a
     * Delegates.notNull property it throws if read before onCreate sets it.
     */
    private var dialogType: Int by Delegates.notNull()

    /**
     * Set only in the guest branch of onCreate, as is depositCurrency; reading either for a
     * creator dialog throws.
     */
    private var depositAmount: Int by Delegates.notNull()

    private var depositCurrency: Int by Delegates.notNull()

    private var isEventImageOwn: Boolean by Delegates.notNull()

    /**
     * The user the chat widget sends its message to. It is required for both dialog types.
     */
    lateinit var userId: String

    /**
     * Set only for TYPE_GUEST, together with eventTime, eventCreatorName and eventName, so only
     * guest paths may read these four.
     */
    private lateinit var eventDate: String

    private lateinit var eventTime: String

    private lateinit var eventCreatorName: String

    private lateinit var eventName: String

    private lateinit var eventAvatar: String

    private lateinit var eventCreatorAvatar: String

    /**
     * Set only for TYPE_CREATOR; it is read only by the creator subtitle.
     */
    private lateinit var eventGuestName: String

    /**
     * Assigned in onCreateView and read by onViewCreated, the text watcher and the send coroutine.
     */
    lateinit var binding: DialogFragmentEventCongratulationsWithChatWidgetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so this throw fires only when arguments
        // itself is null; a missing type reads as 0, which is TYPE_GUEST.
        dialogType = arguments?.getInt(ARG_TYPE) ?: throw IllegalArgumentException("Required value was null.")

        when (dialogType) {
            TYPE_GUEST -> {
                eventName = arguments?.getString(ARG_EVENT_NAME) ?: throw IllegalArgumentException("Required value was null.")
                eventTime = arguments?.getString(ARG_EVENT_TIME) ?: throw IllegalArgumentException("Required value was null.")
                eventCreatorName =
                    arguments?.getString(ARG_EVENT_CREATOR_NAME) ?: throw IllegalArgumentException("Required value was null.")
                eventDate = arguments?.getString(ARG_EVENT_DATE) ?: throw IllegalArgumentException("Required value was null.")
                // As with the type, a missing deposit currency or amount becomes 0 instead of
                // throwing, and an amount of 0 selects the subtitle without a deposit.
                depositCurrency =
                    arguments?.getInt(ARG_DEPOSIT_CURRENCY) ?: throw IllegalArgumentException("Required value was null.")
                depositAmount =
                    arguments?.getInt(ARG_DEPOSIT_AMOUNT) ?: throw IllegalArgumentException("Required value was null.")
            }
            TYPE_CREATOR -> {
                eventGuestName =
                    arguments?.getString(ARG_EVENT_GUEST_NAME) ?: throw IllegalArgumentException("Required value was null.")
            }
            else -> throw IllegalArgumentException("wrong type $dialogType")
        }

        // getString returns null for a missing key, so each required string here throws when
        // absent, whatever the dialog type.
        userId = arguments?.getString(ARG_USER_ID) ?: throw IllegalArgumentException("Required value was null.")

        eventAvatar = arguments?.getString(ARG_EVENT_AVATAR) ?: throw IllegalArgumentException("Required value was null.")
        eventCreatorAvatar =
            arguments?.getString(ARG_EVENT_CREATOR_AVATAR) ?: throw IllegalArgumentException("Required value was null.")

        // getBoolean defaults to false, so a missing flag does not throw.
        isEventImageOwn =
            arguments?.getBoolean(ARG_EVENT_IMAGE_OWN) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEventCongratulationsWithChatWidgetBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guest checks come first, and && stops at the type test, so a creator dialog never
        // reads the deposit fields that it has no values for.
        val subTitle = when {
            dialogType == TYPE_GUEST && depositAmount == 0 -> {
                binding.root.context.getString(
                    R.string.congratulations_event_guest_subtitle,
                    eventCreatorName,
                    TextUtils.htmlEncode(eventName),
                    eventDate,
                    eventTime
                )
            }
            dialogType == TYPE_GUEST && depositAmount > 0 -> {
                // For example, a deposit of 500 uses the symbol resource that currencyById gives
                // for depositCurrency, and that symbol is passed as a separate format argument
                // after the amount.
                val currencyStringResource = currencyById(depositCurrency).symbolResId
                val currencyString = getString(currencyStringResource)

                binding.root.context.getString(
                    R.string.congratulations_event_guest_subtitle_with_deposit,
                    eventCreatorName,
                    depositAmount,
                    currencyString,
                    TextUtils.htmlEncode(eventName),
                    eventDate,
                    eventTime
                )
            }
            else -> binding.root.context.getString(
                R.string.event_congratulation_to_creator_title_text,
                eventGuestName
            )
        }

        // Legacy HTML mode turns markup in the string resources into styled text, so raw markup in
        // unencoded arguments would be rendered too.
        binding.textSubtitle.text = HtmlCompat.fromHtml(subTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)

        //title
        val title = binding.root.context.getString(
            if (dialogType == TYPE_GUEST) R.string.congratulations else R.string.event_will_take_place
        )

        binding.textTitle.text = title

        // The event avatar id is turned into a CDN URL at the default size.
        Glide.with(binding.root.context)
            .load(NetworkExt.imageIdToCdnUrl(eventAvatar))
            .into(binding.eventAvatar)

        // The creator avatar is requested at size 240, decoded as RGB_565 and cropped to a circle.
        Glide.with(binding.root.context)
            .load(NetworkExt.imageIdToCdnUrl(eventCreatorAvatar, 240))
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .circleCrop()
            )
            .into(binding.avatarImageView)

        binding.btnCloseCross.setOnClickListener {
            dismiss()
        }

        // Enables sending only while the field is non-empty; a null sequence counts as empty.
        binding.chatWidgetEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.chatWidgetButtonSend.isEnabled = s?.isNotEmpty() ?: false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Starts disabled because the watcher fires only after the text changes.
        binding.chatWidgetButtonSend.isEnabled = false

        // INVISIBLE hides the creator's avatar frame but keeps its space in the layout.
        if (dialogType == TYPE_CREATOR) {
            binding.avatarFrameLayout.visibility = View.INVISIBLE
        } else {
            binding.avatarFrameLayout.visibility = View.VISIBLE
        }

        binding.chatWidgetButtonSend.setOnClickListener {
            // The request and its result handling run in this coroutine, and each UI change goes
            // back through AppExt.runOnUIThread.
            GlobalScope.launch {
                try {
                    val chatApi = Api().chat

                    // The message text is read when the button is pressed, and it is sent as-is to
                    // userId.
                    val result = chatApi.postChatSend(
                        PostChatSendRequest(
                            userId,
                            false,
                            OutgoingMessageContent(
                                0,
                                OutgoingMessageText(binding.chatWidgetEditText.text.toString())
                            )
                        )
                    ).executeSuspend()

                    // An HTTP failure, a null body, a non-zero error or null data all fall
                    // through to the error message below.
                    if (result.isSuccessful) {
                        val body = result.body()

                        // Opening the chat requires a body, ErrorCode.OK and non-null data; the
                        // later !! depends on this data check.
                        if (body != null && body.error == ErrorCode.OK && body.data != null) {
                            AppExt.runOnUIThread {
                                // The Intent is built with the application context but started
                                // from the view's context, and it carries only the returned
                                // chat_id.
                                binding.root.context.startActivity(
                                    Intent(App.getAppContext(), ChatActivity::class.java)
                                        .putExtra("chat_id", body.data!!.chat_id)
                                )
                            }
                            // Returning here is the only way to skip the error toast; every other
                            // outcome reaches it.
                            return@launch
                        }
                    }
                } catch (th: Throwable) {
                    // Any Throwable, including a failure to parse the response, also ends in the
                    // no-connection message below.
                }
                AppExt.runOnUIThread {
                    Toast.makeText(
                        binding.root.context,
                        R.string.global_error_no_connection_to_the_server,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Holds the type values and Bundle keys that onCreate reads back, plus the two factory methods
     * that must be used to create the dialog.
     */
    companion object {
        private const val TYPE_GUEST = 0
        private const val TYPE_CREATOR = 1

        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_CREATOR_AVATAR = "event_creator_avatar"
        private const val ARG_EVENT_NAME = "event_name"
        private const val ARG_EVENT_TIME = "event_time"
        private const val ARG_EVENT_CREATOR_NAME = "event_creator_name"
        private const val ARG_EVENT_DATE = "event_date"
        private const val ARG_EVENT_GUEST_NAME = "guest_name"
        private const val ARG_TYPE = "dialog_type"
        private const val ARG_DEPOSIT_CURRENCY = "deposit_currency"
        private const val ARG_DEPOSIT_AMOUNT = "deposit_amount"
        private const val ARG_USER_ID = "user_id"
        private const val ARG_EVENT_IMAGE_OWN = "event_image_own"

        /**
         * Writes every guest key and every shared key, so each getString call in the guest branch
         * of onCreate finds its value.
         */
        @JvmStatic
        fun newInstanceForGuest(
            eventAvatar: String,
            eventName: String,
            eventCreatorName: String,
            eventTime: String,
            eventDate: String,
            eventCreatorAvatar: String,
            depositAmount: Int,
            depositCurrency: Int,
            userId: String,
            isEventImageOwn: Boolean
        ): EventCongratulationsWithChatWidgetDialogFragment {
            return EventCongratulationsWithChatWidgetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_AVATAR, eventAvatar)
                    putString(ARG_EVENT_NAME, eventName)
                    putString(ARG_EVENT_TIME, eventTime)
                    putString(ARG_EVENT_CREATOR_NAME, eventCreatorName)
                    putString(ARG_EVENT_DATE, eventDate)
                    putString(ARG_EVENT_CREATOR_AVATAR, eventCreatorAvatar)
                    putInt(ARG_TYPE, TYPE_GUEST)
                    putInt(ARG_DEPOSIT_CURRENCY, depositCurrency)
                    putInt(ARG_DEPOSIT_AMOUNT, depositAmount)
                    putString(ARG_USER_ID, userId)
                    putBoolean(ARG_EVENT_IMAGE_OWN, isEventImageOwn)
                }
            }
        }

        /**
         * Writes only the shared keys and the guest name, which matches the TYPE_CREATOR branch of
         * onCreate; the guest-only fields stay unset.
         */
        @JvmStatic
        fun newInstanceForCreator(
            eventAvatar: String,
            eventCreatorAvatar: String,
            eventGuestName: String,
            userId: String,
            isEventImageOwn: Boolean
        ): EventCongratulationsWithChatWidgetDialogFragment {
            return EventCongratulationsWithChatWidgetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_AVATAR, eventAvatar)
                    putString(ARG_EVENT_CREATOR_AVATAR, eventCreatorAvatar)
                    putString(ARG_EVENT_GUEST_NAME, eventGuestName)
                    putInt(ARG_TYPE, TYPE_CREATOR)
                    putString(ARG_USER_ID, userId)
                    putBoolean(ARG_EVENT_IMAGE_OWN, isEventImageOwn)
                }
            }
        }
    }
}
