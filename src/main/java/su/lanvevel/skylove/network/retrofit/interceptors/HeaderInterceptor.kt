/*
 * OkHttp interceptor that rebuilds each outgoing request with device id, authorization, app
 * version and language headers taken from ApiClientInfo, then hands it on down the chain.
 */
package su.lanvevel.skylove.network.retrofit.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import su.lanvevel.skylove.network.retrofit.ApiClientInfo

class HeaderInterceptor(private val refreshToken: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Request.Builder.header replaces any earlier value of the same name, so these values
        // override whatever the caller set.
        requestBuilder.header("DeviceID", ApiClientInfo.deviceId)
        // A refresh token, when given, takes the place of the access token
        refreshToken?.let {
            requestBuilder.header("Authorization", it)
        } ?: run {
            requestBuilder.header("Authorization", ApiClientInfo.accessToken)
        }
        requestBuilder.header("X-sklapp-version", ApiClientInfo.versionName)
        requestBuilder.header("X-sklapp-lang", ApiClientInfo.locale)
        return chain.proceed(requestBuilder.build())
    }
}
