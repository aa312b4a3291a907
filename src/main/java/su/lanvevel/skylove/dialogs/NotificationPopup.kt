/*
 * Shows a full-width notification banner at the top of a parent view and closes it by itself after
 * three seconds. The caller fills it with set, may assign clickAction, and then calls show. show
 * posts to the parent, displays the PopupWindow and starts a Timer whose task calls dismiss.
 * dismiss cancels that Timer and closes the window on the UI thread.
 */
package su.lanvevel.skylove.dialogs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import java.util.Timer
import java.util.TimerTask
import su.lanvevel.kskylove.compatGetDrawable
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.NotificationDialogFragmentBinding
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl
import su.lanvevel.skylove.tools.AppExt

class NotificationPopup(private val parent: ViewGroup) {
    private val binding: NotificationDialogFragmentBinding
    private val popupWindow: PopupWindow

    /**
     * The setter stores a wrapper that dismisses the popup before running the given action, so
     * assigning null still leaves a handler that only dismisses.
     */
    var clickAction: (()->Unit)? = null
        set(value) {
            field = {
                dismiss()
                value?.invoke()
            }
        }

    init {
        // parent is passed only to supply layout params for the root; attachToRoot is false
        // because the PopupWindow hosts the view.
        binding = NotificationDialogFragmentBinding.inflate(parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent, false)

        popupWindow = PopupWindow(binding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        popupWindow.animationStyle = R.style.PopupWindowAnimation
    }

    fun set(title: String, body: String, image: String, isVip: Boolean, isOwn: Boolean) {
        binding.notificationTitle.text = title
        binding.notificationBody.text = body
        if(isVip) {
            binding.notificationImageFrame.foreground = binding.root.context.compatGetDrawable(R.drawable.frame_vip)
        } else {
            binding.notificationImageFrame.foreground = binding.root.context.compatGetDrawable(R.drawable.frame_default)
        }
        binding.notificationImage.setOnClickListener {
            dismiss()
        }
        binding.notificationRootView.setOnClickListener {
            clickAction?.invoke()
        }

        Glide.with(binding.root.context)
            .load(imageIdToCdnUrl(image))
            .placeholder(R.drawable.skylove_avatar)
            .circleCrop()
            .into(binding.notificationImage)
    }

    fun show() {
        // Posting delays the show until the parent's queued work has run, since showAtLocation
        // needs the parent attached to a window.
        parent.post {
            popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0)
            timer = Timer()
            // The task runs on the Timer's own background thread after 3000 ms.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    dismiss()
                }
            }, 3000)
        }
    }
    private var timer: Timer? = null
    fun dismiss() {
        timer?.cancel()
        timer?.purge()
        // dismiss can be reached from the Timer thread, so the window is closed through
        // runOnUIThread.
        AppExt.runOnUIThread {
            popupWindow.dismiss()
        }
    }
}
