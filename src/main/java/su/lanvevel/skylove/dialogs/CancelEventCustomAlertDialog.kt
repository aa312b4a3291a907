/*
 * Shows a custom alert dialog for cancelling an event, built from a fixed layout by
 * CustomAlertDialog. It registers as an observer of the host activity's lifecycle, so the dialog
 * is dismissed when that activity is destroyed. The positive and negative buttons only forward
 * clicks to the listener given through setButtonsListener and do not close the dialog, so closing
 * is left to that listener or to the close cross.
 */
package su.lanvevel.skylove.dialogs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import su.lanvevel.skylove.R

class CancelEventCustomAlertDialog(
    activity: AppCompatActivity
) : CustomAlertDialog(activity, R.layout.dialog_custom_cancel_event), LifecycleObserver {

    /**
     * requireNotNull makes construction fail at once if the layout lacks either button.
     */
    private val buttonPositive: AppCompatButton =
        requireNotNull(dialogView.findViewById<AppCompatButton>(R.id.button_positive))
    private val buttonNegative: AppCompatButton =
        requireNotNull(dialogView.findViewById<AppCompatButton>(R.id.button_negative))
    private val subTitleTv: AppCompatTextView =
        dialogView.findViewById(R.id.text_subtitle)
    private var buttonsListener: CancelEventDialogButtonsListener? = null

    init {
        dialogView.findViewById<View>(R.id.btn_close_cross).setOnClickListener { dismiss() }
        activity.lifecycle.addObserver(this)
        // Clicks made before a listener is set are ignored.
        buttonPositive.setOnClickListener {
            buttonsListener?.onPositiveBtnClick()
        }
        buttonNegative.setOnClickListener {
            buttonsListener?.onNegativeBtnClick()
        }
    }

    fun setButtonsListener(buttonsListener: CancelEventDialogButtonsListener){
        this.buttonsListener = buttonsListener
    }

    fun setSubtitle(subtitle: String){
        subTitleTv.text = subtitle
    }

    /**
     * With this annotation the lifecycle calls dismiss when the host activity reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun dismiss() {
        super.dismiss()
    }

    interface CancelEventDialogButtonsListener{
        fun onPositiveBtnClick()
        fun onNegativeBtnClick()
    }
}
