/*
 * A dialog with a text field, a positive button, a negative button and a close cross. The positive
 * button stores a preference that turns off the rate-us dialog and then dismisses. The negative
 * button only clears the text field and keeps the dialog open. The cross dismisses without storing
 * anything.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.tools.Preferences;

public class LeaveSuggestionCustomAlertDialog extends CustomAlertDialog {

	public LeaveSuggestionCustomAlertDialog(final Activity contextActivity, final int rating) {
		super(contextActivity, R.layout.dialog_custom_leave_suggestion_new);

		getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		EditText dialog_custom_leave_a_suggestion_edit = getDialogView().findViewById(R.id.dialog_custom_leave_a_suggestion_edit);
		// The preference is written before dismissal, so it is saved even if dismissal triggers
		// other work.
		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setToNeverShowRateUsDialogAgain();
				dismiss();
			}
		});
		// Clears the field to an empty string; the dialog stays on screen.
		getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_custom_leave_a_suggestion_edit.setText("");
			}
		});

	}

	/**
	 * Writes the "disableRateUsDialog" key as true through a Preferences instance built on the
	 * application context.
	 */
	private void setToNeverShowRateUsDialogAgain(){
		new Preferences(App.getAppContext()).setValue("disableRateUsDialog", true);
	}

}
