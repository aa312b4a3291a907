/*
 * Shows a full-screen incoming call for the PushCall passed in the launching intent, with a
 * ringtone looping until the screen closes. The screen closes itself after 20 seconds, when the
 * server accepts an answer sent by either button, or when an EventBus PushCallAnswer push reports
 * any kind other than answered. Answering needs microphone and camera permission, so the answer
 * button stays unclickable until both are granted, either already or through the request made in
 * onCreate. onDestroy undoes what onCreate sets up: the EventBus registration, the ringtone player
 * and the timer.
 */
package su.lanvevel.skylove.activities

import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.NotificationIncomingCallFullscreenBinding
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.NetworkExt
import su.lanvevel.skylove.network.retrofit.directs.CallAnswerKind
import su.lanvevel.skylove.network.retrofit.getMessageByCode
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.AnswerCallRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.socketpush.BasicSocketPush
import su.lanvevel.skylove.network.retrofit.kotlinx.socketpush.PushCall
import su.lanvevel.skylove.network.retrofit.kotlinx.socketpush.PushCallAnswer
import java.util.Timer
import java.util.TimerTask

class CallActivity : BasicNavigationScreenActivity() {
    private lateinit var callerInfo: PushCall
    lateinit var binding: NotificationIncomingCallFullscreenBinding
    private var timer: Timer? = null
    private var mediaPlayer : MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationIncomingCallFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registration lets onPushNotifcationEvent receive pushes, and it must be matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)

        mediaPlayer = MediaPlayer.create(this, R.raw.ring_basic)
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()

        val hasCallPerms =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (!hasCallPerms) {
            // Request code 3 is the value onRequestPermissionsResult checks before it enables the
            // answer button.
            ActivityCompat.requestPermissions(this,
                arrayOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA), 3)
        }

        // The launching intent must carry a PushCall under "call_info", because the cast throws if
        // the extra is missing or of another type.
        callerInfo =  intent.getSerializableExtra("call_info") as PushCall

        binding.root.addTransitionListener(object: MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

            }

            // The start state shows the avatar circle-cropped and any other state shows it
            // center-cropped, so the image is reloaded each time a transition settles.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (currentId == R.id.start) {
                    Glide.with(this@CallActivity)
                        .load(NetworkExt.imageIdToCdnUrl(callerInfo.avatar.id))
                        .circleCrop()
                        .placeholder(resources.getDrawable(R.drawable.man))
                        .into(binding.callerAvatar)
                } else {
                    Glide.with(this@CallActivity)
                        .load(NetworkExt.imageIdToCdnUrl(callerInfo.avatar.id))
                        .optionalCenterCrop()
                        .placeholder(resources.getDrawable(R.drawable.man))
                        .into(binding.callerAvatar)
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

            }

        })

        // This first load happens before any transition, and it is circle-cropped to match the
        // start state.
        Glide.with(this@CallActivity)
            .load(NetworkExt.imageIdToCdnUrl(callerInfo.avatar.id))
            .circleCrop()
            .placeholder(resources.getDrawable(R.drawable.man))
            .into(binding.callerAvatar)

        // Close the call screen if it is not answered within 20 seconds
        runOnUiThread {
            timer = Timer()
            // The task runs on the Timer's own thread 20000 ms later and closes the screen if
            // nothing has finished it first.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    finish()
                }

            }, 20000)
        }

        // For example, a caller named Name aged 25 shows as "Name(25)", with no space before the
        // bracket.
        binding.callerName.text = callerInfo.name + "(" + callerInfo.age + ")"
        binding.callerLocation.text = callerInfo.city
        binding.answerBtn.setOnClickListener{
            sendAnswer(CallAnswerKind.CALL_ANSWERED)
        }
        // Without both permissions, taps on answer are ignored, while decline still works.
        binding.answerBtn.isClickable = hasCallPerms

        binding.declineBtn.setOnClickListener{
            sendAnswer(CallAnswerKind.CALL_REJECTED)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Enabling needs a non-empty result with every permission granted, so a cancelled request,
        // which returns an empty array, leaves answer disabled.
        if ((grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })) {
            when (requestCode) {
                3 -> {
                    binding.answerBtn.isClickable = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
        mediaPlayer?.release()
        // Cancelling keeps the pending task from calling finish after the screen is destroyed, and
        // purge removes cancelled tasks from the timer's queue.
        timer?.cancel()
        timer?.purge()
    }

    /**
     * Sends the current user's id from preferences (an empty string if none is stored), the
     * caller's id and the answer kind asynchronously. The screen closes only when the reply is an
     * HTTP success whose body carries error code OK.
     */
    private fun sendAnswer(answerKind: Int) {
        api.profile.answerCall(AnswerCallRequest(
            App.getPreferences().getString("user_id", ""), callerInfo.userId, answerKind
        )
        ).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(
                call: Call<EmptyResponse>,
                response: Response<EmptyResponse>
            ) {
                if (response.isSuccessful && response.body()?.error == ErrorCode.OK) {
                        runOnUiThread {
                            finish()
                        }
                } else {
                    runOnUiThread {
                        // A missing body maps to Int.MIN_VALUE, so getMessageByCode always
                        // receives a code.
                        ErrorCustomAlertDialog(this@CallActivity).setAsErrorTextDialogWithDescription(
                            getString(R.string.global_error),
                            getString(getMessageByCode(response.body()?.error ?: Int.MIN_VALUE))).show()
                    }
                }
            }

            // A transport failure has no error code, so it shows the same message as a missing
            // body.
            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                runOnUiThread {
                    ErrorCustomAlertDialog(this@CallActivity).setAsErrorTextDialogWithDescription(
                        getString(R.string.global_error),
                        getString(getMessageByCode(Int.MIN_VALUE))).show()
                }
            }

        })
    }

    /**
     * POSTING delivers the event on whichever thread posted it, so the handler moves its work to
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onPushNotifcationEvent(pushNotificationBasic: BasicSocketPush) {
        runOnUiThread {
            when (pushNotificationBasic) {
                is PushCallAnswer -> {
                    // Only PushCallAnswer pushes are handled. One whose kind is not CALL_ANSWERED
                    // closes the screen, while an answered one leaves it open.
                    if (pushNotificationBasic.answerKind != CallAnswerKind.CALL_ANSWERED) {
                        finish()
                    }
                }
            }
        }
    }
}
