/*
 * A top-pinned dialog that announces the mass-message feature. It offers two buttons, and each
 * forwards to an optional listener set by the caller. Unlike the greetings dialog, both buttons
 * close this dialog before the listener runs.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;

public class NewFeatureMassMessageCustomAlertDialog extends CustomAlertDialog {

	//Interface for activities with click event
	public interface NegativeButtonListener {
		public void onClick();
	}
	//Listener for activities
	private NegativeButtonListener negativeButtonListener;

	public void setNegativeButtonListener(NegativeButtonListener nbl){
		negativeButtonListener = nbl;
	}

	public NegativeButtonListener getNegativeButtonListener(){
		return negativeButtonListener;
	}

	public interface PositiveButtonListener {
		public void onClick();
	}
	//Listener for activities
	private PositiveButtonListener positiveButtonListener;

	public void setPositiveButtonListener(PositiveButtonListener pbl){
		positiveButtonListener = pbl;
	}

	public PositiveButtonListener getPositiveButtonListener(){
		return positiveButtonListener;
	}

	public NewFeatureMassMessageCustomAlertDialog(final Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_new_feature_mass_message);

		// Anchors the dialog at the top of the screen with a zero margin, via the base class.
		setViewToTopWithMargin(0f);

		getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				// Closes first, so a listener that opens another screen or dialog does not have
				// this one still showing.
				NewFeatureMassMessageCustomAlertDialog.this.dismiss();
				if(getNegativeButtonListener() != null) getNegativeButtonListener().onClick();
			}
		});

		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				// The positive button also dismisses before notifying. A caller without a listener
				// still gets the dialog closed.
				NewFeatureMassMessageCustomAlertDialog.this.dismiss();
				if(getPositiveButtonListener() != null) getPositiveButtonListener().onClick();
			}
		});
	}
}
