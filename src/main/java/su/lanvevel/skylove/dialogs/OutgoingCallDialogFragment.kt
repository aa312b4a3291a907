/*
 * Shows an outgoing call in progress: the chat partner's avatar, their name with age, camera,
 * microphone and sound toggles, and a button that rejects the call. Chat data and media flags live
 * in the activity-scoped PrivateChatViewModel, so the activity shares that state. A 20-second
 * Timer closes the dialog if nothing else closes it first. dismiss() runs the caller's doOnDismiss
 * callback and stops that timer. Create the dialog through newInstance so both ids are in the
 * arguments.
 */
package su.lanvevel.skylove.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.FragmentOutgoingCallBinding
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.NetworkExt
import su.lanvevel.skylove.network.retrofit.directs.CallAnswerKind
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.AnswerCallRequest
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.viewmodels.PrivateChatViewModel

class OutgoingCallDialogFragment: BasicDialogFragment() {

    private val api = Api()
    private lateinit var binding: FragmentOutgoingCallBinding
    /**
     * Scoped to the host activity, so an existing instance is reused. The factory, fed the
     * argument ids or empty strings, runs only when the activity has no instance yet.
     */
    private val privateChatViewModel: PrivateChatViewModel by activityViewModels {
        PrivateChatViewModel.PrivateChatViewModelFactory(
            arguments?.getString(USER_ID, "") ?: "",
            arguments?.getString(CHAT_ID, "") ?: ""
        )
    }
    private var timer: Timer? = null

    /**
     * Called from dismiss() after the dialog closes, either by the timer or after a successful
     * cancel request.
     */
    var doOnDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOutgoingCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonPositive.setOnClickListener {
            // A missing argument sends an empty id as the second id of the request.
            cancelCall(arguments?.getString(USER_ID, "") ?: "")
        }
        // If any link in the avatar chain is null, Glide receives a null model and shows
        // R.drawable.man instead.
        Glide.with(this)
            .load(privateChatViewModel.chatInfoLiveData.value?.user?.avatar?.id?.let { NetworkExt.imageIdToCdnUrl(it) })
            .error(R.drawable.man)
            .into(binding.defendantAvatar)
        binding.callerName.text = "${privateChatViewModel.chatInfoLiveData.value?.user?.name}(${privateChatViewModel.chatInfoLiveData.value?.user?.age})"
        // Each toggle passes the inverse of its checked state, so checked means the camera,
        // microphone or sound is on.
        binding.videoBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            privateChatViewModel.setCamDisabled(!isChecked)
        }
        binding.muteBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            privateChatViewModel.setMicMuted(!isChecked)
        }
        binding.soundBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            privateChatViewModel.setSoundMuted(!isChecked)
        }
        // Close the dialog automatically if the call is not picked up in 20 seconds
        AppExt.runOnUIThread {
            timer = Timer().also {
                // The Timer is kept in a field so that dismiss() and onDestroyView() can cancel it
                // before the 20000 ms delay ends.
                it.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's background thread, so the dismiss is
                        // posted to the UI thread. isAdded skips it once the fragment has left its
                        // activity.
                        AppExt.runOnUIThread {
                            if (isAdded) this@OutgoingCallDialogFragment.dismiss()
                        }
                    }
                }, 20000)
            }
        }
    }

    private fun cancelCall(userId: String) {
        // The first id is read from app preferences under the same user_id key used for the
        // arguments. The dialog stays open until a successful response arrives.
        api.profile.answerCall(AnswerCallRequest(App.getPreferences().getString(USER_ID, ""), userId, CallAnswerKind.CALL_REJECTED)).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                if (response.isSuccessful) {
                    AppExt.runOnUIThread {
                        dismiss()
                    }
                } else {
                    AppExt.runOnUIThread {
                        // The cast or getString throws if the fragment has lost its activity
                        // before the response arrives. The error is then dropped with no dialog
                        // shown.
                        try {
                            ErrorCustomAlertDialog(activity as Activity)
                                .setAsErrorTextDialogWithDescription(
                                    getString(R.string.global_error),
                                    ""
                                )
                                .show()
                        } catch (e: Exception) {
                            e.stackTrace
                        }
                    }
                }
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                AppExt.runOnUIThread {
                    // A network failure shows the same generic error and leaves the dialog open.
                    try {
                        ErrorCustomAlertDialog(activity as Activity)
                            .setAsErrorTextDialogWithDescription(
                                getString(R.string.global_error),
                                ""
                            )
                            .show()
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }
            }

        })
    }

    override fun dismiss() {
        // Only explicit dismiss() calls reach this override. Cancelling here stops a pending timer
        // task from firing after a manual close.
        super.dismiss()
        doOnDismiss?.invoke()
        timer?.cancel()
        timer?.purge()
    }

    override fun onDestroyView() {
        // This also stops the timer when the view is torn down without dismiss(), and clears the
        // reference.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    companion object {
        private const val USER_ID = "user_id"
        private const val CHAT_ID = "chat_id"

        @JvmStatic
        fun newInstance(userId: String, chatId: String) = OutgoingCallDialogFragment().apply {
            arguments = Bundle().apply {
                putString(USER_ID, userId)
                putString(CHAT_ID, chatId)
            }
        }
    }
}
