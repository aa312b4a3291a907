/*
 * Shows a dialog that asks an event participant to report their status, then acts on the chosen
 * option. The options are sending a "late" or "will not come" notification to the server, opening
 * a chat with the other user, or moving on to a photo confirmation screen. newInstance packs the
 * event and user data into the fragment arguments, onCreate copies them into fields, and
 * onViewCreated binds the views and the submit handler. Both network actions run in a GlobalScope
 * coroutine and switch back through AppExt.runOnUIThread before they touch the fragment, views or
 * navigation.
 */
package su.lanvevel.skylove.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.ChatActivity
import su.lanvevel.skylove.activities.SingleEventInfoActivity
import su.lanvevel.skylove.databinding.DialogFragmentEventConfirmYourSatusBinding
import su.lanvevel.skylove.fragments.EventFragmentActivity
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.directs.EventNotificationType
import su.lanvevel.skylove.network.retrofit.directs.GiftStatus
import su.lanvevel.skylove.network.retrofit.directs.PushRecipient
import su.lanvevel.skylove.network.retrofit.kotlinx.events.SendEventNotificationRequest
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.ui.viewext.setHtmlText

@Suppress("PrivatePropertyName")
class EventConfirmYourStatusDialogFragment : BasicDialogFragment() {

    companion object {

        /**
         * These keys are private, so arguments can only be written by newInstance and read by
         * onCreate; renaming one key without the other makes onCreate throw or read a default.
         */
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_PUSH_RECIPIENT = "push_recipient"
        private const val ARG_USER_ID = "user_id"
        private const val ARG_EVENT_AVATAR = "eventAvatar"
        private const val ARG_EVENT_AVATAR_OWN = "is_event_avatar_own"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_GENDER = "gender"

        /**
         * Builds the dialog with every value it needs stored in its arguments Bundle, so the
         * values survive the fragment being recreated by the system.
         */
        @JvmStatic
        fun newInstance(
            eventId: String,
            pushRecipient: Int,
            userId: String,
            eventAvatar: String,
            isEventAvatarOwn: Boolean,
            userName: String,
            gender: Int
        ): EventConfirmYourStatusDialogFragment =
            EventConfirmYourStatusDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_ID, eventId)
                    putInt(ARG_PUSH_RECIPIENT, pushRecipient)
                    putString(ARG_USER_ID, userId)
                    putString(ARG_EVENT_AVATAR, eventAvatar)
                    putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
                    putString(ARG_USER_NAME, userName)
                    putInt(ARG_GENDER, gender)
                }
            }
    }

    /**
     * Each dialog instance creates its own Api client, which both notification calls use.
     */
    private val api = Api()
    private lateinit var binding: DialogFragmentEventConfirmYourSatusBinding

    private lateinit var eventId: String
    private lateinit var userId: String
    private lateinit var eventAvatar: String
    private lateinit var userName: String
    /**
     * Delegates.notNull throws IllegalStateException if these are read before onCreate assigns
     * them.
     */
    private var pushRecipient: Int by Delegates.notNull()
    private var isEventAvatarOwn: Boolean by Delegates.notNull()
    private var gender: Int by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each String value throws when it is missing. For the Int and Boolean values the throw
        // can only happen when the whole arguments Bundle is null, because getInt and getBoolean
        // return 0 or false for a missing key.
        eventId = arguments?.getString(ARG_EVENT_ID) ?: throw IllegalArgumentException("Required value was null.")
        pushRecipient = arguments?.getInt(ARG_PUSH_RECIPIENT) ?: throw IllegalArgumentException("Required value was null.")
        userId = arguments?.getString(ARG_USER_ID) ?: throw IllegalArgumentException("Required value was null.")
        eventAvatar = arguments?.getString(ARG_EVENT_AVATAR) ?: throw IllegalArgumentException("Required value was null.")
        isEventAvatarOwn = arguments?.getBoolean(ARG_EVENT_AVATAR_OWN) ?: throw IllegalArgumentException("Required value was null.")
        userName = arguments?.getString(ARG_USER_NAME) ?: throw IllegalArgumentException("Required value was null.")
        gender = arguments?.getInt(ARG_GENDER) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEventConfirmYourSatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout text is formatted with the other user's name and rendered as HTML.
        binding.appCompatTextView3.setHtmlText(getString(R.string.other_is_already_came, userName))
        binding.btnCloseCross.setOnClickListener { dismiss() }
        binding.button.setOnClickListener {
            // The option is read only when the submit button is pressed. With no radio button
            // checked the id is -1, which matches no branch, so the press does nothing.
            when (binding.radioGroup.checkedRadioButtonId) {
                R.id.i_will_not_come -> sendIWillNotCome()
                R.id.im_late -> sendDelay()
                R.id.send_message_to_chat -> openChat()
                R.id.everything_is_fine -> {
                    // The photo confirmation screen receives the recipient role and event id so
                    // that it can continue the same event flow.
                    startActivity(
                        Intent(binding.root.context.applicationContext, EventFragmentActivity::class.java)
                            .putExtra("fragment", EventFragmentActivity.FRAGMENT_CONFIRM_YOUR_STATUS_WITH_PHOTO)
                            .putExtra("push_recipient", pushRecipient)
                            .putExtra("event_id", eventId)
                    )
                }
            }
        }
    }

    /**
     * Reports that this participant is late. The success path needs three things: an HTTP success,
     * a non-null body and ErrorCode.OK. An HTTP failure or a non-OK code calls showError, while a
     * successful response with a null body ends without feedback.
     */
    private fun sendDelay() {
        GlobalScope.launch {
            kotlin.runCatching {
                // notification type 0: the participant is running late
                val response = api.event.sendNotification(
                    SendEventNotificationRequest(eventId, null, null, EventNotificationType.DELAY)
                ).executeSuspend()
                if (response.isSuccessful) {
                    val responseData = response.body()
                    if (responseData != null) {
                        if (responseData.error == ErrorCode.OK) {
                            AppExt.runOnUIThread {
                                // The request can finish after the dialog has been closed.
                                // Checking isAdded first stops requireActivity from throwing on a
                                // detached fragment.
                                if (!isAdded) return@runOnUIThread
                                // The host activity is finished and the event info screen for the
                                // same event is opened in its place.
                                requireActivity().finish()
                                startActivity(
                                    Intent(binding.root.context.applicationContext, SingleEventInfoActivity::class.java)
                                        .putExtra("openEventId", eventId)
                                )
                            }
                        } else showError()
                    }
                } else showError()
            }.onFailure {
                // Exceptions thrown by the request, such as a lost connection, are caught by
                // runCatching and shown as a short toast on the UI thread.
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
     * Opens a chat with the user whose id was passed to newInstance. No server call is made.
     */
    private fun openChat() {
        startActivity(
            Intent(binding.root.context.applicationContext, ChatActivity::class.java)
                .putExtra("user_id", userId)
        )
    }

    /**
     * Reports that this participant will not come. It uses the same success and error checks as
     * sendDelay, but the follow-up screen depends on the recipient role.
     */
    private fun sendIWillNotCome() {
        GlobalScope.launch {
            kotlin.runCatching {
                // notification type 2: the participant will not come
                val response = api.event.sendNotification(
                    SendEventNotificationRequest(eventId, null, null, EventNotificationType.I_NOT_COME)
                ).executeSuspend()
                if (response.isSuccessful) {
                    val responseData = response.body()
                    if (responseData != null) {
                        if (responseData.error == ErrorCode.OK) {
                            AppExt.runOnUIThread {
                                if (!isAdded) return@runOnUIThread
                                // The dialog is dismissed before the next screen opens, so the two
                                // do not show at the same time.
                                dismiss()
                                // An invitee is sent to the rating downgrade screen. Any other
                                // recipient value gets the organizer cancellation dialog instead.
                                if (pushRecipient == PushRecipient.INVITEE) {
                                    startActivity(
                                        Intent(binding.root.context.applicationContext, EventFragmentActivity::class.java)
                                            .putExtra("fragment", EventFragmentActivity.FRAGMENT_RATING_DOWNGRADE)
                                    )
                                } else {
                                    // The cancellation dialog reuses the avatar, ownership flag
                                    // and user name from this dialog's arguments, with the gift
                                    // status fixed at GIFT_100.
                                    EventCanceledAfterEventForOrganizerDialogFragment.newInstance(
                                        eventAvatar,
                                        isEventAvatarOwn,
                                        GiftStatus.GIFT_100,
                                        userName
                                    ).show(parentFragmentManager)
                                }
                            }
                        } else showError()
                    }
                } else showError()
            }.onFailure {
                // This handles failures the same way as sendDelay: a thrown exception becomes a
                // no-connection toast on the UI thread.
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
}
