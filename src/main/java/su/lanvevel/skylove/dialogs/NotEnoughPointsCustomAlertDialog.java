/*
 * Warns that the user has too few points and offers a button to buy them, with a counter kept in
 * Preferences that limits how often the warning appears. The positive button opens PointsActivity.
 * The constructor also prepares a second promo dialog whose positive button dismisses it and opens
 * PointsActivity with the x2 extra.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.tools.Preferences;

public class NotEnoughPointsCustomAlertDialog extends TwoButtonsMessageCustomAlertDialog {

	private String title = "";
	private SimpleHintCustomAlertDialog doublePointsDialog;
	public NotEnoughPointsCustomAlertDialog(final Activity contextActivity) {
		super(contextActivity, true, true, contextActivity.getString(R.string.profile_points_not_enough), contextActivity.getString(R.string.dialog_not_enough_btn_negative), contextActivity.getString(R.string.dialog_global_buy_points), contextActivity.getString(R.string.dialog_not_enough_text));
		// Kept so that the one-argument setMessageText can pass the same title to the two-argument
		// superclass method.
		this.title = contextActivity.getString(R.string.profile_points_not_enough);
		doublePointsDialog = new SimpleHintCustomAlertDialog(contextActivity,
				R.layout.dialog_custom_double_points_promo_not_enough_points);
		doublePointsDialog.setOnPositiveClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("DoublePointsPromoDialog: positive button pressed");
				doublePointsDialog.dismiss();
				Intent act = new Intent(contextActivity, PointsActivity.class);
				act.putExtra("x2", true);
				contextActivity.startActivity(act);
			}
		});

		setPositiveButtonListener(
			new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener(){
				@Override
				public void onClick(){
					Intent act = new Intent(contextActivity, PointsActivity.class);
					contextActivity.startActivity(act);
				}
			});

	}

	public void setMessageText(String textSubtitle) {
		super.setMessageText(textSubtitle, title);
	}

	@Override
	public void show() {
		Preferences preferences = new Preferences(App.getAppContext());

		// the counter starts over once the dialog has been skipped
		int dialogShowCount = 0;
		// A stored count of 0 through 4 shows the dialog and stores the next value; a stored 5
		// skips the dialog and stores 0. So the dialog shows five times in a row, is skipped once,
		// and then the cycle repeats.
		int storedShowCount = preferences.getValue("notEnoughPointsDialogShowCount", 0);
		System.out.println("dialogShowCount: " + storedShowCount);

		if(storedShowCount <= 4) {
			dialogShowCount = storedShowCount + 1;
			super.show();
		}

		System.out.println("dialogShowCount: " + dialogShowCount);
		preferences.setValue("notEnoughPointsDialogShowCount", dialogShowCount);
	}
}
