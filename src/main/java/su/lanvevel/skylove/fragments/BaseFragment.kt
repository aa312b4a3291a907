/*
 * Base class for fragments that tells a FragmentListener host activity when the fragment is
 * detached and offers a helper that shows a generic error dialog.
 */
package su.lanvevel.skylove.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import su.lanvevel.skylove.R
import su.lanvevel.skylove.dialogs.SimpleNotificationDialogFragment

abstract class BaseFragment : Fragment() {

	override fun onDetach() {
		super.onDetach()
		val activity: FragmentActivity = requireActivity()
		if (activity is FragmentListener) {
			activity.onFragmentDetach()
		}
	}

	protected fun showError() {
		// Posting to the UI thread lets showError be called from background callbacks.
		requireActivity().runOnUiThread {
			SimpleNotificationDialogFragment.newInstance(
				getString(R.string.global_api_error_error),
				getString(R.string.global_error)
			).show(parentFragmentManager)
		}
	}

}
