/*
 * Shows the dialog_custom_show_user_on_map_not_vip_no_tries layout with two actions. The negative
 * button dismisses first and then notifies its listener. The positive button notifies its
 * listener, opens VipActivity as a purchase for the user themself, and only then dismisses.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.VipActivity;

public class NoTriesLeftShowUserOnMapCustomAlertDialog extends CustomAlertDialog {

	private NegativeButtonListener negativeButtonListener;

	public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
		this.negativeButtonListener = negativeButtonListener;
	}

	public NegativeButtonListener getNegativeButtonListener() {
		return negativeButtonListener;
	}

	private PositiveButtonListener positiveButtonListener;

	public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
		this.positiveButtonListener = positiveButtonListener;
	}

	public PositiveButtonListener getPositiveButtonListener() {
		return positiveButtonListener;
	}



	public NoTriesLeftShowUserOnMapCustomAlertDialog(final Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_show_user_on_map_not_vip_no_tries);

		getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if(getNegativeButtonListener()!=null)getNegativeButtonListener().onClick();
			}
		});
		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before VipActivity is started and before dismissal, unlike the
				// negative button, where dismissal comes first.
				if(getPositiveButtonListener()!=null)getPositiveButtonListener().onClick();
				Intent act = new Intent(getContextActivity(), VipActivity.class);
				act.putExtra("isGift", 0); //покупка для себя
				getContextActivity().startActivity(act);
				dismiss();
			}
		});

	}

	public interface NegativeButtonListener {
		void onClick();
	}

	public interface PositiveButtonListener {
		void onClick();
	}
}
