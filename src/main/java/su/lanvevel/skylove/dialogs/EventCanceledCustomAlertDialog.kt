/*
 * Builds an alert dialog from the generic event layout and exposes its image, button, title and
 * subtitle for the caller to fill. It observes the host activity's lifecycle, so the dialog is
 * dismissed when the activity is destroyed, and dismissing ends that observation.
 */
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
        
        /**
         * Looked up once from dialogView, which the parent class provides from the layout.
         */
        val image: AppCompatImageView = dialogView.findViewById(R.id.image_view)
        val button: AppCompatButton = dialogView.findViewById(R.id.button_positive)
        val title: AppCompatTextView = dialogView.findViewById(R.id.text_title)
        val subtitle: AppCompatTextView = dialogView.findViewById(R.id.text_subtitle)
        /**
         * Kept as a field because dismiss must reach the lifecycle later, and the activity
         * parameter is not stored.
         */
        private val hostLifecycle: Lifecycle = activity.lifecycle
        
        init {
            dialogView.findViewById<View>(R.id.btn_close_cross).setOnClickListener { dismiss() }
            // Registering ties dismiss to ON_DESTROY through the annotated override.
            activity.lifecycle.addObserver(this)
        }
        
        /**
         * This override carries the lifecycle annotation and stops observing the host activity.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        override fun dismiss() {
            // Removing first means a dismissal from the close cross also unregisters, so the
            // activity's lifecycle stops holding this dialog.
            hostLifecycle.removeObserver(this)
            super.dismiss()
        }
        
    }
