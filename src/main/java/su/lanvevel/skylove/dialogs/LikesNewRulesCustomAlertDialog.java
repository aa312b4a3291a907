/*
 * A rules dialog with positive and negative buttons that records, in the app's shared preferences,
 * when it was last dismissed. Both buttons call dismiss, so either one stores the current time
 * through the dismiss listener. The negative button also stores a flag with the value 1 after its
 * listener runs, while the positive button stores nothing beyond the timestamp. Listeners are
 * optional and skipped when null.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import java.util.Calendar;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;

public class LikesNewRulesCustomAlertDialog extends CustomAlertDialog {

	public interface PositiveButtonListener {
		void onClick();
	}

	public interface NegativeButtonListener {
		void onClick();
	}

	private PositiveButtonListener positiveButtonListener;
	
	public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
		this.negativeButtonListener = negativeButtonListener;
	}

	public NegativeButtonListener getNegativeButtonListener() {
		return negativeButtonListener;
	}

	private NegativeButtonListener negativeButtonListener;

	public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
		this.positiveButtonListener = positiveButtonListener;
	}

	public PositiveButtonListener getPositiveButtonListener() {
		return positiveButtonListener;
	}

	public LikesNewRulesCustomAlertDialog(final Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_likes_new_rules);

		setViewToTopWithMargin(.04f);

		// Registered in the constructor so that every dismiss call stores the time in epoch
		// milliseconds under lastNewRulesDialogDate. apply() writes asynchronously and does not
		// block the UI.
		this.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
			@Override
			public void onDismiss() {
				App.getPreferences().edit().putLong("lastNewRulesDialogDate", Calendar.getInstance().getTimeInMillis()).apply();
			}
		});

		// The order is dismiss (which saves the timestamp), then the optional listener, then the
		// flag.
		getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (getNegativeButtonListener() != null) {
					getNegativeButtonListener().onClick();
				}
				// Stored as the int 1, not a boolean, under dont_show_new_like_rules_dialog.
				App.getPreferences().edit().putInt("dont_show_new_like_rules_dialog",1).apply();
			}
		});
		// This path stores only the dismissal timestamp and leaves the flag untouched.
		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (getPositiveButtonListener() != null) {
					getPositiveButtonListener().onClick();
				}
			}
		});

	}

}
