/*
 * Supplies a chat screen with the list of available gifts and sends a chosen gift to a user,
 * reporting results through LiveData. On creation the list comes from LocalizationCache when it
 * holds entries; otherwise it is requested over the network. Both requests run asynchronously via
 * Retrofit's enqueue, and their callbacks publish with postValue. Error codes, the gift list and
 * failure messages go to separate streams, so observers read a code and its matching list or
 * message from different LiveData.
 */
package su.lanvevel.skylove.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationGiftappResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGiftAddRequest
import su.lanvevel.skylove.tools.LocalizationCache

class ChatGiftsViewModel : ViewModel() {

    private val api = Api()

    private val _errorCode = MutableLiveData<Int>()
    var errorCode = _errorCode
    private val _errorSendGiftCode = MutableLiveData<Int>()
    var errorSendGiftCode = _errorSendGiftCode
    private val _message = MutableLiveData<String>()
    val message = _message
    private val _giftsLiveData = MutableLiveData<List<LocalizationGift>?>()
    var giftsLiveData = _giftsLiveData

    init {
        // isNullOrEmpty sends both a null and an empty cache to the network, so an empty cached
        // list is fetched again rather than shown.
        if (LocalizationCache.gifts.isNullOrEmpty()) getGifts()
        else _giftsLiveData.postValue(LocalizationCache.gifts)
    }

    private fun getGifts() {
        val callback = object : Callback<GetLocalizationGiftappResponse> {
            override fun onResponse(
                call: Call<GetLocalizationGiftappResponse>,
                response: Response<GetLocalizationGiftappResponse>
            ) {
                if (response.isSuccessful) {
                    // A 2xx response still counts as a failure unless its body exists and reports
                    // ErrorCode.OK.
                    if (response.body() != null && response.body()?.error == ErrorCode.OK) {
                        _giftsLiveData.postValue(response.body()?.data)
                        _errorCode.postValue(ErrorCode.OK)
                    } else {
                        // On failure the list becomes null and the error code is posted; if the
                        // body is missing, that code is null.
                        _giftsLiveData.postValue(null)
                        _errorCode.postValue(response.body()?.error)
                    }
                } else {
                    _giftsLiveData.postValue(null)
                    _errorCode.postValue(response.body()?.error)
                }
            }

            override fun onFailure(call: Call<GetLocalizationGiftappResponse>, t: Throwable) {
                _giftsLiveData.postValue(null)
                // Int.MAX_VALUE marks a connection failure
                _errorCode.postValue(Int.MAX_VALUE)
                _message.postValue(t.localizedMessage)
            }
        }

        api.localization
            .getLocalizationGiftapp()
            .enqueue(callback)
    }

    /**
     * Each call enqueues its own request, and errorSendGiftCode keeps only the latest result, so
     * overlapping sends overwrite each other in completion order.
     */
    fun sendGift(userId: String, giftId: String, giftPrice: Int, giftVisibility: Boolean, message: String) {
        api.profile
            .postProfileGiftAdd(
                PostProfileGiftAddRequest(
                    userId,
                    giftId,
                    giftPrice,
                    giftVisibility,
                    message
                )
            ).enqueue(object : Callback<EmptyResponse> {
                override fun onResponse(
                    call: Call<EmptyResponse>,
                    response: Response<EmptyResponse>
                ) {
                    // Any code is forwarded as is; body() is null for a non-2xx response, so null
                    // is posted.
                    _errorSendGiftCode.postValue(response.body()?.error)
                }

                override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                    // Int.MAX_VALUE marks a connection failure
                    _errorSendGiftCode.postValue(Int.MAX_VALUE)
                    // Both failure paths share the message stream, so a message may belong to
                    // either request.
                    _message.postValue(t.localizedMessage)
                }
            })
    }
}
