/*
 * Shows the alert_loading layout as a blocking dialog. The dialog cannot be cancelled by back
 * press or an outside touch, and the screen behind is not dimmed. The window background is swapped
 * for a transparent drawable, so only the inflated layout shows, and callers must dismiss it
 * themselves.
 */
package su.lanvevel.kskylove.alerts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment

import su.lanvevel.kskylove.compatGetDrawable
import su.lanvevel.skylove.R

class AlertLoading : AppCompatDialogFragment() {
    companion object {
        const val TAG = "LOADING"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.alert_loading, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // context!! throws if the fragment is not attached to a context at this point.
        dialog.window!!.decorView.background =
            compatGetDrawable(context!!, R.color.transparent)

        return dialog
    }
}
