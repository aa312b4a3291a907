package su.lanvevel.skylove.dialogs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import su.lanvevel.skylove.R

class EventCanceledCustomAlertDialog(activity: AppCompatActivity, eventImage: String, guestAvatarImage: String) :
        CustomAlertDialog(activity, R.layout.generic_event_dialog_fragment),
        LifecycleObserver {
        
        val image: AppCompatImageView = dialogView.findViewById(R.id.image_view)
        val button: AppCompatButton = dialogView.findViewById(R.id.button_positive)
        val title: AppCompatTextView = dialogView.findViewById(R.id.text_title)
        val subtitle: AppCompatTextView = dialogView.findViewById(R.id.text_subtitle)
        
        init {
            dialogView.findViewById<View>(R.id.btn_close_cross).setOnClickListener { dismiss() }
            // Observing the host activity lets ON_DESTROY dismiss the dialog so it does not
            // outlive its window.
            activity.lifecycle.addObserver(this)
        }
        
        /**
         * This override exists only to carry the lifecycle annotation.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        override fun dismiss() {
            super.dismiss()
        }
        
    }
