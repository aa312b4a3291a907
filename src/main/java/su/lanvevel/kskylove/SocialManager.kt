package su.lanvevel.kskylove

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope

/**
 * Gets a VK or Facebook access token through the networks' own sign-in screens, so it can be
 * linked to the profile. The owning activity hands its results to handleOnActivityResult.
 */
class SocialManager(private val activity: Activity) {

  interface VKTokenListener {
    fun OnSuccess(token: String)
    fun OnCanceled()
    fun OnError()
  }

  interface FBTokenListener {
    fun OnSuccess(token: String)
    fun OnCanceled()
    fun OnError()
  }

  var vkTokenListener: VKTokenListener? = null
  var fbTokenListener: FBTokenListener? = null

  /**
   * Set only while a VK sign-in started here is open, so VK results the activity asked for
   * itself are left to it.
   */
  private var vkRequested = false

  /**
   * Made on the first Facebook request, so activities that never link Facebook don't touch the SDK.
   */
  private var fbCallbackManager: CallbackManager? = null

  fun requestVkToken() {
    try {
      vkRequested = true
      VK.login(activity, listOf(VKScope.PHOTOS))
    } catch (e: Exception) {
      // VK is not initialised or its sign-in screen can't be opened.
      Log.e(TAG, "VK login failed to start", e)
      vkRequested = false
      vkTokenListener?.OnError()
    }
  }

  fun requestFacebookToken() {
    try {
      val callbackManager = fbCallbackManager ?: CallbackManager.Factory.create().also { fbCallbackManager = it }
      val loginManager = LoginManager.getInstance()
      // Logging out first makes Facebook hand out a fresh token for this link.
      loginManager.logOut()
      loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
          fbTokenListener?.OnSuccess(result.accessToken.token)
        }

        override fun onCancel() {
          fbTokenListener?.OnCanceled()
        }

        override fun onError(error: FacebookException) {
          Log.e(TAG, "Facebook login failed", error)
          fbTokenListener?.OnError()
        }
      })
      loginManager.logInWithReadPermissions(activity, listOf("public_profile"))
    } catch (e: Exception) {
      // The Facebook SDK is not initialised or its sign-in screen can't be opened.
      Log.e(TAG, "Facebook login failed to start", e)
      fbTokenListener?.OnError()
    }
  }

  /**
   * Returns true when the result was a sign-in started here and has been passed on to a listener.
   */
  fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    if (vkRequested) {
      val handled = try {
        VK.onActivityResult(requestCode, resultCode, data, object : VKAuthCallback {
          override fun onLogin(token: VKAccessToken) {
            vkTokenListener?.OnSuccess(token.accessToken)
          }

          override fun onLoginFailed(errorCode: Int) {
            if (errorCode == VKAuthCallback.AUTH_CANCELED) vkTokenListener?.OnCanceled()
            else vkTokenListener?.OnError()
          }
        })
      } catch (e: Exception) {
        Log.e(TAG, "VK result not readable", e)
        false
      }
      if (handled) {
        vkRequested = false
        return true
      }
    }
    return fbCallbackManager?.onActivityResult(requestCode, resultCode, data) ?: false
  }

  companion object {
    private const val TAG = "SocialManager"
  }
}
