/*
 * A dialog that shows a user's name, city and circular avatar, plus an optional "+N" points line,
 * with one positive button. The constructor wires the button, and setUserInfo fills the views by
 * looking each up in the dialog view at call time. The button dismisses first and then calls the
 * listener if one was set.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.ui.HtmlTextView;

public class GzProfileIsVerifiedCustomAlertDialog extends CustomAlertDialog {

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

	public GzProfileIsVerifiedCustomAlertDialog(Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_gz_you_profile_is_verified);

		// Dismissal happens before the null check, so the dialog closes even with no listener.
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

	/**
	 * Each view is found again on every call instead of being cached, so calling this again simply
	 * overwrites the earlier values.
	 */
	public void setUserInfo(String user_name, String user_city, String user_avatar_link, int points_acquired) {
		((HtmlTextView) getDialogView().findViewById(R.id.user_name)).setText(user_name);

		((HtmlTextView) getDialogView().findViewById(R.id.user_city)).setText(user_city);

		// The avatar id is turned into a CDN address and loaded as a circle with 2-byte-per-pixel
		// decoding. With no placeholder or error drawable set, the view keeps its layout image
		// until the load finishes.
		Glide.with(getContextActivity())
				.load(NetworkExt.imageIdToCdnUrl(user_avatar_link))
				.apply(new RequestOptions()
						.format(DecodeFormat.PREFER_RGB_565)
						.circleCrop()
				).into((ImageView) getDialogView().findViewById(R.id.category_image));

		// A positive count shows the three balance views with text such as "+15" for 15. Zero or a
		// negative count hides them as INVISIBLE, which keeps their space in the layout so nothing
		// shifts.
		if(points_acquired > 0){
			getDialogView().findViewById(R.id.balance_title_text).setVisibility(View.VISIBLE);
			getDialogView().findViewById(R.id.balance_text).setVisibility(View.VISIBLE);
			getDialogView().findViewById(R.id.balance_text_icon_container).setVisibility(View.VISIBLE);
			((HtmlTextView) getDialogView().findViewById(R.id.balance_text)).setText("+" + points_acquired);
		} else {
			getDialogView().findViewById(R.id.balance_title_text).setVisibility(View.INVISIBLE);
			getDialogView().findViewById(R.id.balance_text).setVisibility(View.INVISIBLE);
			getDialogView().findViewById(R.id.balance_text_icon_container).setVisibility(View.INVISIBLE);
		}
	}

}
