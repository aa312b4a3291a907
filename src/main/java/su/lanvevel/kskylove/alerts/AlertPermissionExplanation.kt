/*
 * Cancellable message that explains a missing permission. It replaces the message text with HTML
 * built from two string resources in two font colors and rewires both buttons. Positive dismisses
 * and then asks for the permission again, while negative dismisses and then continues without it.
 */
package su.lanvevel.kskylove.alerts

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import su.lanvevel.skylove.R

class AlertPermissionExplanation : AlertMessageCancelable() {
    companion object {
        const val TAG = "AlertPermissionExplanation"
    }

    var requestPermissionAgainCallback: () -> Unit = {}
    var proceedWithoutPermissionCallback: () -> Unit = {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val messageHtml = "<font color=#f87c70>" +
                getString(R.string.dialog_permissions_attention) + "</font>" +
                "<font color=#ffffff>\n                                    " +
                getString(R.string.dialog_permissions_required) + "</font>"
        // fromHtml with a mode flag exists from API 24, so older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            messageTextView?.text = Html.fromHtml(messageHtml, Html.FROM_HTML_MODE_COMPACT)
        else
            messageTextView?.text = Html.fromHtml(messageHtml)

        // Replacing the listener means the inherited onPositiveClick is not run.
        positiveButton?.setOnClickListener {
            dismiss()
            requestPermissionAgainCallback()
        }

        negativeButton?.setOnClickListener {
            dismiss()
            proceedWithoutPermissionCallback()
        }
    }
}
