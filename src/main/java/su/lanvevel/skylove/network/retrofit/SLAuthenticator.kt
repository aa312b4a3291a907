package su.lanvevel.skylove.network.retrofit

import android.content.SharedPreferences
import android.util.Log
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import su.lanvevel.skylove.network.retrofit.kotlinx.login.LoginTokenResponse

class SLAuthenticator :
  Authenticator, KoinComponent {
  val sharedPreferences: SharedPreferences by inject()

  private val TAG = "SLAuthenticator"

  // TODO: переделать
  private fun getRetryCount(response: Response): Int {
    var currentRequest = response
    var result = 0
    // This counts the responses chained through priorResponse. The first response counts as 0.
    while (currentRequest.priorResponse != null) {
      result++
      currentRequest = currentRequest.priorResponse!!
    }
    Log.d(TAG, "Retry count:$result")
    return result
  }

  // TODO: переделать
  override fun authenticate(route: Route?, response: Response): Request? = run authenticate@{
    // Give up after more than 5 retries.
    // This is to avoid an infinite loop if the refresh token itself is unauthorized.
    if (getRetryCount(response) > 5) {
      null
    } else {
      // Only a 401 starts a refresh. Any other code returns null, and that response goes back to
      // the caller.
      when (response.code) {
        401 -> {
          // A 401 from the token endpoint itself is never refreshed, so the refresh call cannot
          // loop on its own failure.
          if (response.request.url.encodedPath.contains("login/token")) return@authenticate null
          var accessToken: String = ""
          // The refresh runs synchronously on the calling thread and uses the stored refresh
          // token.
          val call = Api(
            sharedPreferences.getString(
              "Refresh-Token",
              ""
            )
          ).login.getLoginToken()
          val loginTokenResponse: retrofit2.Response<LoginTokenResponse> = call.execute()
          if (loginTokenResponse.isSuccessful) {
            // Both new tokens are read from response headers. The access token is set before the
            // original request is rebuilt, and the rebuilt request replaces any earlier
            // Authorization value.
            val refreshToken = loginTokenResponse.headers()["Refresh-Token"]
            accessToken = loginTokenResponse.headers()["Access-Token"].orEmpty()
            ApiClientInfo.accessToken = accessToken
            sharedPreferences.edit().also {
              it.putString("Refresh-Token", refreshToken)
            }.apply()
            response.request.newBuilder()
              .header("Authorization", accessToken)
              .build()
          }

          // If we get an unsuccessful refresh token response (meaning the refresh token is
          // expired or has been revoked) return null to abandon the original request.
          else if (loginTokenResponse.code() == 401) {
            null
          }

          // Any other failure: only the retry count of the raw response is logged.
          else {
            var res = loginTokenResponse.raw()

            // The count is only logged, and the original request is abandoned.
            getRetryCount(res)
            null
          }
        }
        else -> {
          null
        }
      }
    }
  }
}
