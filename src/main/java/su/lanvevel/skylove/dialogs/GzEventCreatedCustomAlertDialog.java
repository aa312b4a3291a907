/*
 * A confirmation dialog whose title, message and icon the caller can replace after construction.
 * The positive button dismisses and then calls the optional listener, while the close cross only
 * dismisses. The three views are looked up once in the constructor, and the setters write straight
 * into them.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import su.lanvevel.skylove.R;

public class GzEventCreatedCustomAlertDialog extends CustomAlertDialog {

	public interface PositiveButtonListener {
		void onClick();
	}

	private PositiveButtonListener positiveButtonListener;

	/**
	 * Filled in the constructor; the setters below depend on these being found in the layout.
	 */
	private TextView titleTv, messageTv;
	private ImageView iconIv;

	public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
		this.positiveButtonListener = positiveButtonListener;
	}

	public PositiveButtonListener getPositiveButtonListener() {
		return positiveButtonListener;
	}

	public GzEventCreatedCustomAlertDialog(Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_event_created_new);

		// The dialog is closed before the listener check, so a missing listener still leaves it
		// dismissed.
		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (getPositiveButtonListener() != null) {
					getPositiveButtonListener().onClick();
				}
			}
		});
		getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		titleTv = getDialogView().findViewById(R.id.title_text);
		messageTv = getDialogView().findViewById(R.id.text);
		iconIv = getDialogView().findViewById(R.id.image_view);

	}

	/**
	 * Passing null clears the image, since ImageView.setImageDrawable accepts null.
	 */
	public void setIconIv(Drawable icon){
		iconIv.setImageDrawable(icon);
	}

	/**
	 * Replaces the layout's title text with the given string.
	 */
	public void setTitle(String title){
		titleTv.setText(title);
	}

	public void setMessage(String message){
		messageTv.setText(message);
	}

}
