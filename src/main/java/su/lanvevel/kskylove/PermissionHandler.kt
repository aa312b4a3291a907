/*
 * Asks for runtime permissions one at a time and reports each outcome to a single stored callback.
 * requestSingle launches the multiple-permissions contract with one permission. The result handler
 * then calls the callback with true if the permission was granted, shows an explanation dialog if
 * a rationale is due, and otherwise calls it with false. The dialog either repeats the request or
 * reports false, and the launcher is unregistered when the activity is destroyed.
 */
package su.lanvevel.kskylove

import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import su.lanvevel.kskylove.alerts.AlertPermissionExplanation

class PermissionHandler(
  private val activity: AppCompatActivity
) : LifecycleObserver {

  init {
    activity.lifecycle.addObserver(this)
  }

  private val alertPermissionEducation = AlertPermissionExplanation()

  private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
  ) { resultsMap: Map<String, Boolean> ->
    resultsMap.forEach { (permission, isGranted) ->
      when {
        isGranted            -> {
          permissionCallback(true)
          Log.d("PermissionHandler", "Permission granted")
        }
        // Denied but still explainable: the dialog is wired to retry the same permission with the
        // current callback, or to give up with false.
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> {
          Log.d("PermissionHandler", "Need to show explanation")
          alertPermissionEducation.requestPermissionAgainCallback = {
            requestSingle(permission, permissionCallback)
          }
          alertPermissionEducation.proceedWithoutPermissionCallback = { permissionCallback(false) }

          // Any dialog still attached under this tag is removed first, so only one explanation is
          // shown at a time.
          val alert = activity.supportFragmentManager
            .findFragmentByTag("AlertPermissionExplanation")

          if (alert != null) {
            activity.supportFragmentManager.beginTransaction().remove(alert).commit()
          }

          alertPermissionEducation.show(
            activity.supportFragmentManager,
            "AlertPermissionExplanation"
          )
        }
        else                 -> {
          Log.d("PermissionHandler", "Permission finally denied")
          permissionCallback(false)
        }
      }
    }
  }

  /**
   * Every request shares this callback, so a later requestSingle replaces the callback of a
   * request that is still pending.
   */
  var permissionCallback: (Boolean) -> Unit = {}

  fun requestSingle(permission: String, callback: (Boolean) -> Unit) {
    requestPermissionLauncher.launch(arrayOf(permission))
    permissionCallback = callback
  }

  fun requestSingle(permission: String, consumer: Consumer<Boolean>) {
    requestSingle(permission, consumer::accept)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    requestPermissionLauncher.unregister()
  }
}
