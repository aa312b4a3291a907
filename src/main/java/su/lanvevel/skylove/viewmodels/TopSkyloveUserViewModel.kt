/*
 * Fetches operator banner settings once, when the view model is created, and exposes them through
 * dialogSettingsLiveData, which ends up holding the response data on success and null on any
 * failure.
 */
package su.lanvevel.skylove.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.BannerSetting
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.OperatorBannerSettingsResponse

class TopSkyloveUserViewModel : ViewModel() {

    private val api = Api()

    private val _dialogSettingsLiveData: MutableLiveData<BannerSetting> = MutableLiveData()

    var dialogSettingsLiveData: MutableLiveData<BannerSetting> = _dialogSettingsLiveData

    private val _messageLiveData: MutableLiveData<String> = MutableLiveData()

    var messageLiveData: MutableLiveData<String> = _messageLiveData

    init {
        getDialogSettings()
    }

    private fun getDialogSettings() {
        api.localization.getBannerInfo().enqueue(object : Callback<OperatorBannerSettingsResponse> {
            override fun onResponse(
                call: Call<OperatorBannerSettingsResponse>,
                response: Response<OperatorBannerSettingsResponse>
            ) {
                // postValue keeps only the latest pending value, so observers usually see just the
                // value posted after this reset and not the null itself.
                _dialogSettingsLiveData.postValue(null)

                if (response.isSuccessful)
                    // A 2xx reply with no body, or with no data, also posts null.
                    _dialogSettingsLiveData.postValue(response.body()?.data)
                else _dialogSettingsLiveData.postValue(null)
            }

            override fun onFailure(call: Call<OperatorBannerSettingsResponse>, t: Throwable) {
                _dialogSettingsLiveData.postValue(null)
            }
        })
    }
}
