/*
 * Drives a private chat and its call. On creation it loads chat info; sendCall asks the server to
 * start a call; sendMinutePass reports each elapsed minute while this user is the caller;
 * sendCallEnd stops that reporting. Results come back through Retrofit callbacks that post to
 * shared LiveData, and because every request writes errorCode, its latest value belongs to
 * whichever response came last. The minute-pass callbacks live in separate classes and post to the
 * internal fields directly. setCallerId and setMeetingId need to run before sendMinutePass,
 * because the caller check and each tick read their values.
 */
package su.lanvevel.skylove.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import su.lanvevel.skylove.App
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatInfoData
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatInfoRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatInfoResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.MakeCallRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.MinutePassRequest

class PrivateChatViewModel(val chatId: String?, val userId: String?) : ViewModel() {

    companion object {
        /**
         * Posted to message after a successful makeCall, so the screen can tell this marker apart
         * from error text, which arrives on the same LiveData.
         */
        const val showDialogMessage = "showDialog"
    }

    private val _chatInfoLiveData: MutableLiveData<ChatInfoData> = MutableLiveData()

    /**
     * Points to the same object as the private field; assigning a new LiveData here would leave
     * its observers without the getChatInfo posts.
     */
    var chatInfoLiveData: MutableLiveData<ChatInfoData> = _chatInfoLiveData

    /**
     * Internal so the minute-pass callbacks can post to it; Int.MAX_VALUE is posted when neither
     * the body nor the transport supplies an error code.
     */
    internal val _errorCode: MutableLiveData<Int> = MutableLiveData()

    var errorCode: MutableLiveData<Int> = _errorCode

    internal val _message: MutableLiveData<String> = MutableLiveData()

    val message: MutableLiveData<String>
        get() = _message

    private val _isMicMuted: MutableLiveData<Boolean> = MutableLiveData()

    val isMicMuted: MutableLiveData<Boolean>
        get() = _isMicMuted

    private val _isSoundMuted: MutableLiveData<Boolean> = MutableLiveData()

    val isSoundMuted: MutableLiveData<Boolean>
        get() = _isSoundMuted

    private val _isCamDisabled: MutableLiveData<Boolean> = MutableLiveData()

    val isCamDisabled: MutableLiveData<Boolean>
        get() = _isCamDisabled

    private val _uid: MutableLiveData<Int> = MutableLiveData()

    val uid: MutableLiveData<Int>
        get() = _uid

    private val _meetingId: MutableLiveData<String> = MutableLiveData()

    val meetingId: MutableLiveData<String>
        get() = _meetingId

    var _meetingTkn: String = ""

    /**
     * Set only from minute-pass responses, using data.points from a body whose error is 0.
     */
    internal val _points: MutableLiveData<Long> = MutableLiveData()

    val points: MutableLiveData<Long>
        get() = _points

    private val _meetingEnd: MutableLiveData<Boolean> = MutableLiveData()

    val meetingEnd: MutableLiveData<Boolean>
        get() = _meetingEnd

    var _callerId: String = ""

    private val api = Api()

    private val ONE_MINUTE = 60000L
    /**
     * Shared by every sendMinutePass schedule and cancelled by both sendCallEnd and onCleared.
     */
    var timer: Timer = Timer()

    init {
        // Runs once per instance; any later refresh needs an explicit getChatInfo call.
        getChatInfo()
    }

    fun getChatInfo() {
        api.chat.postChatInfo(PostChatInfoRequest(chat_id = chatId, defendant_id = userId))
            .enqueue(object : Callback<PostChatInfoResponse> {
                override fun onResponse(
                    call: Call<PostChatInfoResponse>,
                    response: Response<PostChatInfoResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val responseBody = response.body()!!

                            if (responseBody.error == ErrorCode.OK) {
                                _chatInfoLiveData.postValue(response.body()?.data)
                                _errorCode.postValue(ErrorCode.OK)
                            }
                            else {
                                // Every failure path posts null chat info together with an error
                                // code.
                                _chatInfoLiveData.postValue(null)
                                _errorCode.postValue(response.body()?.error ?: Int.MAX_VALUE)
                            }
                        } else {
                            // A successful status with no body posts the HTTP status itself, so a
                            // 204 reply makes 204 the error code.
                            _chatInfoLiveData.postValue(null)
                            _errorCode.postValue(response.code())
                        }
                    } else {
                        _chatInfoLiveData.postValue(null)
                        _errorCode.postValue(response.body()?.error ?: Int.MAX_VALUE)
                    }
                }

                override fun onFailure(call: Call<PostChatInfoResponse>, t: Throwable) {
                    _chatInfoLiveData.postValue(null)
                    _errorCode.postValue(Int.MAX_VALUE)
                    _message.postValue(t.localizedMessage)
                }

            })
    }

    fun sendCall() {
        // The caller is the user_id stored in preferences, or an empty string if it is absent; the
        // callee is userId, or an empty string when it is null.
        api.profile.makeCall(
            MakeCallRequest(
                user_id = App.getPreferences().getString("user_id", ""),
                defendant_id = userId ?: ""
            )
        ).enqueue(object : Callback<EmptyResponse> {
            override fun onResponse(
                call: Call<EmptyResponse>,
                response: Response<EmptyResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.error == ErrorCode.OK) {
                        _errorCode.postValue(ErrorCode.OK)
                        _message.postValue(showDialogMessage)
                    } else
                        _errorCode.postValue(response.body()?.error ?: Int.MAX_VALUE)
                } else _errorCode.postValue(response.body()?.error ?: Int.MAX_VALUE)
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                _errorCode.postValue(Int.MAX_VALUE)
                _message.postValue(t.localizedMessage)
            }

        })
    }

    fun sendMinutePass() {
        // Only the side whose stored user_id equals the caller id reports minutes; for the callee
        // this call does nothing.
        if (_callerId == App.getPreferences().getString("user_id", "")) {
            try {
                // A delay of 0 and a period of ONE_MINUTE send the first pass at once and then one
                // every 60000 ms, each built from the meetingId value current at that tick.
                timer?.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        api.profile.sendMinutePass(MinutePassRequest(null, meetingId.value ?: ""))
                            .enqueue(MinutePassCallback(this@PrivateChatViewModel))
                    }
                }, 0, ONE_MINUTE)
            } catch (e: IllegalStateException) {
                // A cancelled timer can't be scheduled again, so a fresh one is used
                timer = Timer()
                timer?.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        api.profile.sendMinutePass(MinutePassRequest(null, meetingId.value ?: ""))
                            .enqueue(MinutePassFallbackCallback(this@PrivateChatViewModel))
                    }
                }, 0, ONE_MINUTE)
            }
        }
    }

    fun sendCallEnd() {
        api.profile.endCall(MinutePassRequest(null, meetingId.value ?: "")).enqueue(object :
            Callback<EmptyResponse> {
            override fun onResponse(
                call: Call<EmptyResponse>,
                response: Response<EmptyResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.error == ErrorCode.OK) {
                        _errorCode.postValue(ErrorCode.OK)
                        _meetingEnd.postValue(true)
                        // The timer stops here only when the server accepts the end; a rejected or
                        // non-2xx reply leaves minute reporting running.
                        timer?.cancel()
                        timer?.purge()
                    } else {
                        _errorCode.postValue(response.body()?.error ?: Int.MAX_VALUE)
                        _meetingEnd.postValue(false)
                    }
                } else {
                    _errorCode.postValue(response.body()?.error ?: Int.MAX_VALUE)
                    _meetingEnd.postValue(false)
                }
            }

            override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                // Unlike a rejected reply, a transport failure also stops the timer, while still
                // posting meetingEnd as false.
                timer?.cancel()
                timer?.purge()
                _errorCode.postValue(Int.MAX_VALUE)
                _message.postValue(t.localizedMessage)
                _meetingEnd.postValue(false)
            }
        })
    }

    fun setMicMuted(isMuted: Boolean) {
        Log.d(javaClass.simpleName, "Mic muted:$isMuted")
        // setValue applies at once and must be called on the main thread, unlike the postValue
        // setters below.
        _isMicMuted.value = isMuted
    }

    fun setSoundMuted(isMuted: Boolean) {
        Log.d(javaClass.simpleName, "Sound muted:$isMuted")
        _isSoundMuted.value = isMuted
    }

    fun setCamDisabled(isDisabled: Boolean) {
        Log.d(javaClass.simpleName, "Cam disabled:$isDisabled")
        _isCamDisabled.value = isDisabled
    }

    fun setUid(uid: Int) {
        // postValue hands the value to the main thread later, so it can be called from any thread,
        // but uid.value does not change immediately.
        _uid.postValue(uid)
    }

    fun setMeetingId(meetingId: String) {
        _meetingId.postValue(meetingId)
    }

    fun setMeetingTkn(meetingTkn: String) {
        _meetingTkn = meetingTkn
    }

    fun setCallerId(callerId: String) {
        _callerId = callerId
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops minute passes from being sent once this view model is gone.
        timer?.cancel()
        timer?.purge()
    }

    class PrivateChatViewModelFactory(val chatId: String?, val userId: String?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts PrivateChatViewModel or any supertype of it, so the cast to
            // T holds; any other class gets IllegalArgumentException.
            if (modelClass.isAssignableFrom(PrivateChatViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return PrivateChatViewModel(chatId, userId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
