/*
 * Shared base for full-screen dialogs. The window gets a transparent background and is stretched
 * to its parent on start. show adds the fragment under a per-class tag, and dismissal notifies an
 * optional listener.
 */
package su.lanvevel.skylove.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.skylove.R

abstract class BasicDialogFragment : AppCompatDialogFragment() {

    /**
     * Uses the runtime class name, so each subclass gets its own tag. An anonymous subclass has no
     * simple name and fails here.
     */
    val defaultTag: String = this::class.simpleName!!

    var onDismissListener: DialogInterface.OnDismissListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(requireContext().compatGetColor(R.color.transparent)))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Any fragment already under this tag is removed first, so only one dialog per class shows.
     * The commit runs at once and does not throw after state is saved.
     */
    fun show(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().also { transaction ->
            fragmentManager.findFragmentByTag(defaultTag)?.let { transaction.remove(it) }
            transaction.add(this, defaultTag)
        }.commitNowAllowingStateLoss()
    }

    protected fun showError() {
        requireActivity().runOnUiThread {
            SimpleNotificationDialogFragment.newInstance(
                    getString(R.string.global_api_error_error),
                    getString(R.string.global_error)
            ).show(parentFragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

}
