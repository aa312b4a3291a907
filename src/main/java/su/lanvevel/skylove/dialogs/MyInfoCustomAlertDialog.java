/*
 * An info dialog with two buttons whose description text depends on the given gender. Each button
 * can forward to an optional caller-supplied listener. The negative button always closes the
 * dialog; the positive one leaves closing to its listener.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.ui.HtmlTextView;

public class MyInfoCustomAlertDialog extends CustomAlertDialog {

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

	public MyInfoCustomAlertDialog(final Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_my_info);

		getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				// Closes the dialog before calling the listener; a missing listener means the tap
				// only closes it.
				MyInfoCustomAlertDialog.this.dismiss();
				if(getNegativeButtonListener() != null) getNegativeButtonListener().onClick();
			}
		});

		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				// Does not dismiss; the dialog stays open unless the listener closes it.
				if(getPositiveButtonListener() != null) getPositiveButtonListener().onClick();
			}
		});
	}

	/**
	 * Inserts a pronoun string into one shared template. MALE and FEMALE each get their own
	 * wording, and any other value, such as an unknown code, gets the neutral "the user" wording.
	 */
	public void setDescriptionByGender(int gender){
		HtmlTextView description = getDialogView().findViewById(R.id.description);
		switch (gender){
			case Gender.MALE:
				description.setText(String.format(getContextActivity().getString(R.string.dialog_my_info_text), getContextActivity().getString(R.string.dialog_my_info_text_him)));
				break;
			case Gender.FEMALE:
				description.setText(String.format(getContextActivity().getString(R.string.dialog_my_info_text), getContextActivity().getString(R.string.dialog_my_info_text_her)));
				break;
			default:
				description.setText(String.format(getContextActivity().getString(R.string.dialog_my_info_text), getContextActivity().getString(R.string.dialog_my_info_text_the_user)));
				break;
		}
	}
}
