/*
 * Full-screen confirmation dialog with a message, a positive button that runs onPositiveClick and
 * then dismisses, and a negative button that only dismisses. Views are looked up in onViewCreated
 * and held in nullable protected fields, so subclasses can change their text or replace their
 * listeners after calling super. The setters update the stored field and, if the view already
 * exists, the widget too. onViewCreated applies the stored values for text set earlier.
 */
package su.lanvevel.kskylove.alerts

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import su.lanvevel.skylove.R

open class AlertMessageCancelable : AppCompatDialogFragment() {
    companion object {
        const val TAG = "MESSAGE_CANCELLABLE"
    }

    /**
     * Defaults to a no-op, so the positive button still just dismisses when no action is assigned.
     */
    var onPositiveClick: () -> Unit = {}

    protected var messageTextView: AppCompatTextView? = null
    protected var positiveButton: AppCompatButton? = null
    protected var negativeButton: AppCompatButton? = null

    var message: String = "message"
        set(value) {
            messageTextView?.text = value
            field = value
        }

    var positiveButtonText: String = "Ok"
        set(value) {
            field = value
            positiveButton?.text = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.alert_message_cancellable,
        container,
        false
    )


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to be called before the window's content is added, so it is done
        // while the dialog is being created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, once the dialog window exists, so the transparent window
        // fills the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messageTextView = view.findViewById(R.id.alert_message_text)
        messageTextView?.text = message

        positiveButton = view.findViewById(R.id.alert_message_cancellable_positive_button)
        positiveButton?.text = positiveButtonText
        positiveButton?.setOnClickListener {
            onPositiveClick()
            dismiss()
        }

        negativeButton = view.findViewById(R.id.alert_message_cancellable_negative_button)
        negativeButton?.setOnClickListener {
            dismiss()
        }
    }


}
