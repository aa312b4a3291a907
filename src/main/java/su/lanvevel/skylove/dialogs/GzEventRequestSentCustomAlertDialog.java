/*
 * A confirmation dialog with a positive button and a close cross. The positive button dismisses
 * and then calls the listener only if one was set, while the cross just dismisses. The dialog has
 * no content setters, so everything it shows comes from its layout.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;

public class GzEventRequestSentCustomAlertDialog extends CustomAlertDialog {

	public interface PositiveButtonListener {
		void onClick();
	}

	private PositiveButtonListener positiveButtonListener;

	public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
		this.positiveButtonListener = positiveButtonListener;
	}

	public PositiveButtonListener getPositiveButtonListener() {
		return positiveButtonListener;
	}

	public GzEventRequestSentCustomAlertDialog(Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_event_request_sent);

		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (getPositiveButtonListener() != null) {
					getPositiveButtonListener().onClick();
				}
			}
		});
		// Only dismissal happens here; the positive listener is not called on this path.
		getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

}
