/*
 * Retrofit callback for one minute-pass request that writes the result into PrivateChatViewModel's
 * LiveData: the points value and error code 0 on success, otherwise the server's error code, or
 * Int.MAX_VALUE when no code is available.
 */
package su.lanvevel.skylove.viewmodels

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.MinutePassResponse

class MinutePassCallback(private val viewModel: PrivateChatViewModel) : Callback<MinutePassResponse> {
    override fun onResponse(
        call: Call<MinutePassResponse>,
        response: Response<MinutePassResponse>
    ) {
        if (response.isSuccessful) {
            // An HTTP success still counts as a failure unless the body exists and its error field
            // is 0.
            if (response.body() != null && response.body()!!.error == 0) {
                viewModel._points.postValue(response.body()?.data?.points)
                viewModel._errorCode.postValue(0)
            } else viewModel._errorCode.postValue(response.body()?.error ?: Int.MAX_VALUE)
        } else viewModel._errorCode.postValue(response.body()?.error ?: Int.MAX_VALUE)
    }

    override fun onFailure(call: Call<MinutePassResponse>, t: Throwable) {
        viewModel._errorCode.postValue(Int.MAX_VALUE)
        viewModel._message.postValue(t.localizedMessage)
    }
}
