/*
 * Shows a choice of meeting problems to an event participant whose phone has not yet been detected
 * near the other participant, and in parallel uses Nearby Messages to detect that phone. The
 * newInstance bundle carries the event data; onViewCreated copies it into fields that every later
 * handler reads. While the fragment is resumed it publishes the event id and listens for the same
 * id from other devices; a match calls sendEventMeeting, which on an OK server reply swaps in
 * EventStartPhoneInZoneFragment with its last flag set to true. The positive button sends the
 * checked option to the server, and UI work in the replies runs on the main thread after an
 * isAdded check.
 */
package su.lanvevel.skylove.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.messages.Message
import com.google.android.gms.nearby.messages.MessageListener
import com.google.android.gms.nearby.messages.MessagesOptions
import com.google.android.gms.nearby.messages.NearbyPermissions

import kotlin.properties.Delegates

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.SingleEventInfoActivity
import su.lanvevel.skylove.databinding.FragmentEventStartPhoneNotInZoneBinding
import su.lanvevel.skylove.dialogs.BadConnectionDialogFragment
import su.lanvevel.skylove.dialogs.EventCanceledAfterEventForOrganizerDialogFragment
import su.lanvevel.skylove.dialogs.EventStartPhoneInZoneFragment
import su.lanvevel.skylove.dialogs.GenericEventCustomAlertDialog
import su.lanvevel.skylove.dialogs.OrganizerIsLateDialogFragment
import su.lanvevel.skylove.dialogs.SimpleNotificationDialogFragment
import su.lanvevel.skylove.dialogs.TextDialogFragment
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.directs.EventNotificationType
import su.lanvevel.skylove.network.retrofit.directs.GiftStatus
import su.lanvevel.skylove.network.retrofit.directs.PushRecipient
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.MeetingRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventReportRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.SendEventNotificationRequest
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.ui.viewext.setHtmlText

class EventStartPhoneNotInZoneFragment : BaseFragment() {
    /**
     * Compared with PushRecipient.ORGANIZER and PushRecipient.INVITEE to pick labels, dialogs and
     * screens; Delegates.notNull makes any read before onViewCreated assigns it throw.
     */
    private var pushRecipient: Int by Delegates.notNull()
    private lateinit var eventAvatar: String
    private var isEventAvatarOwn: Boolean  by Delegates.notNull()
    private lateinit var userName: String
    private var durationHours: Int  by Delegates.notNull()
    private var gender: Int  by Delegates.notNull()
    private lateinit var eventId: String
    /**
     * Read from the arguments on every access, so it is null only when the fragment has no
     * arguments; newInstance stores a Message whose bytes are the event id.
     */
    private var message: Message?
        get() {
            return arguments?.getParcelable(ARG_MESSAGE)
        }
        set(value) {}

    /**
     * Assigned in onCreateView; the network callbacks use binding.root.context, so they rely on
     * the view having been created.
     */
    private lateinit var binding: FragmentEventStartPhoneNotInZoneBinding
    private val api: Api = Api()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEventStartPhoneNotInZoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt and getBoolean return 0 or false for a missing key, so these throws fire
        // only when arguments is null; the string getters also throw when their key is absent.
        pushRecipient = arguments?.getInt(ARG_PUSH_RECIPIENT)
            ?: throw IllegalArgumentException("Required value was null.")
        eventAvatar = arguments?.getString(ARG_EVENT_AVATAR)
            ?: throw IllegalArgumentException("Required value was null.")
        isEventAvatarOwn = arguments?.getBoolean(ARG_EVENT_AVATAR_OWN)
            ?: throw IllegalArgumentException("Required value was null.")
        userName =
            arguments?.getString(ARG_USER_NAME) ?: throw IllegalArgumentException("Required value was null.")
        durationHours = arguments?.getInt(ARG_DURATION_HOURS)
            ?: throw IllegalArgumentException("Required value was null.")
        gender = arguments?.getInt(ARG_GENDER)
            ?: throw IllegalArgumentException("Required value was null.")
        eventId = arguments?.getString(ARG_EVENT_ID)
            ?: throw IllegalArgumentException("Required value was null.")

        // The organizer reports that the guest did not come, and any other recipient reports that
        // the organizer did not come.
        if (pushRecipient == PushRecipient.ORGANIZER) {
            binding.personDidNotCome.setText(R.string.event_issue_guest_not_came)
        } else {
            binding.personDidNotCome.setText(R.string.event_issue_organizer_not_came)
        }

        binding.radioGroup.checkedRadioButtonId

        binding.textFooter.setHtmlText(getString(R.string.how_it_works))
        binding.textFooter.setOnClickListener {
            TextDialogFragment.newInstance(TextDialogFragment.TYPE_EVENT_GUARANTEE_RULES).show(parentFragmentManager)
        }
        // The free-text box is shown only for the "other" option, whose text sendReportOther
        // sends.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.other) {
                binding.editTextIssueDescription.visibility = View.VISIBLE
            } else {
                binding.editTextIssueDescription.visibility = View.GONE
            }
        }

        binding.buttonPositive.setOnClickListener {
            // When no radio button is checked the id is -1, no branch matches and the click does
            // nothing.
            when (binding.radioGroup.checkedRadioButtonId) {
                R.id.im_late -> sendDelay()
                R.id.person_did_not_come -> sendOtherDidNotCome()
                R.id.bad_connection -> showBadConnectionDialog()
                R.id.i_will_not_come -> sendIWillNotCome()
                // Moves straight to the in-zone screen with the flag false, while a detected
                // Nearby match passes true.
                R.id.everything_is_fine -> parentFragmentManager.beginTransaction().replace(R.id.fragment_container, EventStartPhoneInZoneFragment.newInstance(eventAvatar, isEventAvatarOwn, durationHours, pushRecipient, userName, gender, eventId, false)).commit()
                R.id.other -> sendReportOther(binding.editTextIssueDescription.text.toString())
            }
        }

        // A BLE-only Messages client is built only when fine location is granted; publish and
        // subscribe below ask Nearby for a client with default options whatever this check
        // returns.
        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            Nearby.getMessagesClient(
                requireContext(),
                MessagesOptions.Builder()
                    .setPermissions(NearbyPermissions.BLE)
                    .build()
            )
        }
    }

    /**
     * Publishing and subscribing restart on every resume and stop in onPause.
     */
    override fun onResume() {
        super.onResume()
        publish()
        subscribe()
    }

    /**
     * Stops the same message and the same listener instance that onResume started, so Nearby can
     * match them when it removes them.
     */
    override fun onPause() {
        unpublish()
        unsubscribe()
        super.onPause()
    }

    // Publish a message.
    private fun publish() {
        Log.i(TAG, "Publishing message: $message")
        // Nothing is published when message is null, but the log line above still runs.
        message?.let { message ->
            Nearby.getMessagesClient(requireContext()).publish(message)
        }
    }

    // Stop publishing message to nearby devices.
    private fun unpublish() {
        Log.i(TAG, "Unpublishing message: $message")
        message?.let { message ->
            Nearby.getMessagesClient(requireContext()).unpublish(message)
        }
    }

    // Subscribe to receive messages.
    private fun subscribe() {
        Log.i(TAG, "Subscribing.")
        Nearby.getMessagesClient(requireContext()).subscribe(messageListener)
    }

    /**
     * Uses the same messageListener instance that subscribe registered.
     */
    private fun unsubscribe() {
        Log.i(TAG, "Unsubscribing.")
        Nearby.getMessagesClient(requireContext()).unsubscribe(messageListener)
    }

    /**
     * Created when the fragment is constructed and kept for its lifetime, so subscribe and
     * unsubscribe get the same object.
     */
    private val messageListener = object : MessageListener() {
        override fun onFound(message: Message) {
            // Both sides encode the id with Kotlin's UTF-8 toByteArray, so an id "ab" published as
            // bytes 97, 98 matches here. A null content makes the comparison null and is ignored.
            // Each matching find sends another meeting request.
            if (message.content?.contentEquals(eventId.toByteArray()) == true) {
                sendEventMeeting()
            }
        }

        // Losing sight of a device changes nothing; the fragment stays until the server confirms a
        // meeting.
        override fun onLost(message: Message) {

        }
    }

    private fun sendEventMeeting() {
        // The timestamp is the millisecond clock multiplied by 1,000,000, so 1,000 ms becomes
        // 1,000,000,000; current clock values still fit in a Long.
        api.event.sendMeeting(MeetingRequest(eventId, System.currentTimeMillis() * 1000000))
            .enqueue(object : Callback<EmptyResponse> {
                override fun onResponse(
                    call: Call<EmptyResponse>,
                    response: Response<EmptyResponse>
                ) {
                    // The callback can arrive after the fragment is removed, and
                    // parentFragmentManager would then throw.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        // A successful response with a null body skips every branch, so the user
                        // sees neither a screen change nor an error.
                        response.body()?.let { data ->
                            if (data.error == ErrorCode.OK) {
                                AppExt.runOnUIThread {
                                    // Checked again because the fragment can detach between
                                    // posting this block and running it.
                                    if (!isAdded) return@runOnUIThread
                                    // commitAllowingStateLoss lets the swap go through even if the
                                    // activity has already saved its state, at the cost of losing
                                    // it from that saved state.
                                    parentFragmentManager.beginTransaction()
                                        .replace(
                                            R.id.fragment_container,
                                            EventStartPhoneInZoneFragment.newInstance(
                                                eventAvatar,
                                                isEventAvatarOwn,
                                                durationHours,
                                                pushRecipient,
                                                userName,
                                                gender,
                                                eventId,
                                                true
                                            )
                                        )
                                        .commitAllowingStateLoss()
                                }

                            } else {
                                showError()
                            }
                        }
                    } else {
                        showError()
                    }
                }

                // Network or conversion failures from the Retrofit call end up here and only show
                // a toast; the user stays on this screen.
                override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                    AppExt.runOnUIThread {
                        Toast.makeText(
                            binding.root.context,
                            R.string.global_error_no_connection_to_the_server,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    private fun sendDelay() {
        // Sends a DELAY notification and, on an OK reply, opens SingleEventInfoActivity for this
        // event through the "openEventId" extra.
        GlobalScope.launch {
            try {
                val response =
                    api.event
                        .sendNotification(SendEventNotificationRequest(eventId, null, null, EventNotificationType.DELAY))
                    .executeSuspend()
                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        if (data.error == ErrorCode.OK) {
                            AppExt.runOnUIThread {
                                if (!isAdded) return@runOnUIThread
                                startActivity(
                                    Intent(binding.root.context.applicationContext, SingleEventInfoActivity::class.java)
                                        .putExtra("openEventId", eventId)
                                )
                            }
                        } else {
                            showError()
                        }
                    }
                } else {
                    showError()
                }
            } catch (e: Throwable) {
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

    private fun sendOtherDidNotCome() {
        GlobalScope.launch {
            try {
                val response =
                    api.event
                        .sendNotification(SendEventNotificationRequest(eventId, null, null, EventNotificationType.ANOTHER_NOT_COME))
                    .executeSuspend()
                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        if (data.error == ErrorCode.OK && data.data != null) {
                            AppExt.runOnUIThread {
                                if (!isAdded) return@runOnUIThread
                                // A count below 1 shows the other-is-late dialog whatever the
                                // role. A count of 1 or more shows the organizer-late dialog with
                                // the server's date only to an invitee, and the other-is-late
                                // dialog to the organizer. For example, count 0 for an invitee
                                // gives other-is-late, and count 2 for an invitee gives
                                // organizer-late.
                                if (data.data!!.count < 1) {
                                    GenericEventCustomAlertDialog.otherIsLate(gender)
                                        .show(parentFragmentManager)
                                } else if (pushRecipient == PushRecipient.INVITEE) {
                                    OrganizerIsLateDialogFragment.newInstance(data.data!!.date)
                                        .show(parentFragmentManager)
                                } else {
                                    GenericEventCustomAlertDialog.otherIsLate(gender)
                                        .show(parentFragmentManager)
                                }
                            }
                        } else {
                            showError()
                        }
                    }
                } else {
                    showError()
                }
            } catch (e: Throwable) {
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

    private fun showBadConnectionDialog() {
        BadConnectionDialogFragment.newInstance(pushRecipient).show(parentFragmentManager)
    }

    /**
     * Sends an I_NOT_COME notification; what follows an OK reply depends on the recipient role.
     */
    private fun sendIWillNotCome() {
        GlobalScope.launch {
            try {
                val response =
                    api.event
                        .sendNotification(SendEventNotificationRequest(eventId, null, null, EventNotificationType.I_NOT_COME))
                    .executeSuspend()
                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        if (data.error == ErrorCode.OK) {
                            AppExt.runOnUIThread {
                                if (!isAdded) return@runOnUIThread
                                // An invitee is moved to RatingDowngradeFragment, which is added
                                // to the back stack so Back returns here; an organizer gets a
                                // cancellation dialog with GIFT_100 instead.
                                if (pushRecipient == PushRecipient.INVITEE) {
                                    parentFragmentManager.beginTransaction()
                                        .replace(
                                            R.id.fragment_container,
                                            RatingDowngradeFragment()
                                        )
                                        .addToBackStack("RatingDowngradeFragment")
                                        .commit()
                                } else {
                                    EventCanceledAfterEventForOrganizerDialogFragment.newInstance(
                                        eventAvatar,
                                        isEventAvatarOwn,
                                        giftStatus = GiftStatus.GIFT_100,
                                        userName
                                    ).show(parentFragmentManager)
                                }
                            }
                        } else {
                            showError()
                        }
                    }
                } else {
                    showError()
                }
            } catch (e: Throwable) {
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
     * The text comes straight from the description box and is not checked, so an empty string is
     * sent as it is.
     */
    private fun sendReportOther(message: String) {
        GlobalScope.launch {
            try {
                // The report goes through postEventReport rather than sendNotification, with no
                // content id and the fixed reason value 2.
                val response = api.event
                    .postEventReport(
                        PostEventReportRequest(
                            event_id = eventId,
                            content_id = null,
                            message = message,
                            reason = 2
                        )
                    )
                    .executeSuspend()
                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        if (data.error == ErrorCode.OK) {
                            AppExt.runOnUIThread {
                                if (!isAdded) return@runOnUIThread
                                // The thank-you dialog is the only confirmation; the fragment
                                // stays on screen after the report is accepted.
                                SimpleNotificationDialogFragment.newInstance(getString(R.string.thank_you), getString(R.string.we_are_accept_your_appeal)).show(parentFragmentManager)
                            }
                        } else {
                            showError()
                        }
                    }
                } else {
                    showError()
                }
            } catch (e: Throwable) {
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
     * newInstance is the way to create this fragment with all the keys that onViewCreated
     * requires; a fragment built without them throws when its view is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(eventAvatar: String, isEventAvatarOwn: Boolean, durationHours: Int, pushRecipient: Int, userName: String, gender: Int, eventId: String) = EventStartPhoneNotInZoneFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PUSH_RECIPIENT, pushRecipient)
                putString(ARG_EVENT_AVATAR, eventAvatar)
                putBoolean(ARG_EVENT_AVATAR_OWN, isEventAvatarOwn)
                putString(ARG_USER_NAME, userName)
                putInt(ARG_DURATION_HOURS, durationHours)
                putInt(ARG_GENDER, gender)
                putString(ARG_EVENT_ID, eventId)
                // Builds the Nearby payload from the same eventId bytes that messageListener
                // compares against, so two participants of the same event recognise each other.
                putParcelable(ARG_MESSAGE, Message(eventId.toByteArray()))
            }
        }

        private const val ARG_PUSH_RECIPIENT = "push_recipient"
        private const val ARG_EVENT_AVATAR = "event_avatar"
        private const val ARG_EVENT_AVATAR_OWN = "event_avatar_own"
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_DURATION_HOURS = "duration_hours"
        private const val ARG_GENDER = "gender"
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_MESSAGE = "message"
    }

    /**
     * Taken from the runtime class, so the Nearby log lines are tagged with this fragment's simple
     * class name.
     */
    private val TAG: String = this::class.java.simpleName

}
