/*
 * A loading dialog with a message, a progress bar and a positive button that is hidden by default.
 * Callers update the text and progress, and may reveal the button. A button tap closes the dialog
 * and then calls the optional listener.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class MessageProgressCustomAlertDialog extends CustomAlertDialog {

	private View button_positive_container;
	private ProgressBar progress_bar;
	private HtmlTextView dialog_text1;

	//Interface for activities with click event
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

	public MessageProgressCustomAlertDialog(Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_message_progress);

		button_positive_container = getDialogView().findViewById(R.id.button_positive);
		progress_bar = getDialogView().findViewById(R.id.progress_bar);
		dialog_text1 = getDialogView().findViewById(R.id.dialog_text1);

		button_positive_container.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				// Dismisses first, so the listener runs with the dialog already closed. The
				// listener is skipped if none was set.
				MessageProgressCustomAlertDialog.this.dismiss();
				if(getPositiveButtonListener() != null){
					getPositiveButtonListener().onClick();
				}
			}
		});

		//Default settings
		hidePositiveButton();
		setPositiveButtonText("OK");
		setMessage(contextActivity.getString(R.string.global_loading_wait));
	}

	public void hidePositiveButton(){
		button_positive_container.setVisibility(View.GONE);
	}

	public void showPositiveButton(){
		button_positive_container.setVisibility(View.VISIBLE);
	}

	/**
	 * A null or empty label falls back to "OK", so the button never shows blank.
	 */
	public void setPositiveButtonText(String text){
		((HtmlTextView) getDialogView().findViewById(R.id.button_positive_text)).setText(((text == null) || (text.equals(""))) ? "OK" : text);
	}

	/**
	 * Passes the value straight to the ProgressBar, which uses its own max from the layout.
	 */
	public void setProgress(int progress){
		progress_bar.setProgress(progress);
	}

	public void setMessage(String text){
		dialog_text1.setText(text);
	}
}
