/*
 * Shows one user's avatar, "name, age" line and city, with a positive button, a negative button
 * and a close cross. The constructor inflates the layout through the superclass, wires the three
 * controls and caches the views that setValues later fills, so setValues is meant to run after
 * construction. Both buttons dismiss the dialog first and then call their listener only if one is
 * set. Tapping the avatar frame opens that user's profile screen and leaves the dialog open.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EventsVipInviteOrRejectUserCustomAlertDialog extends CustomAlertDialog {

	/**
	 * Cached in the constructor. setValues gives it a frame drawable as its foreground and a click
	 * handler that opens the profile.
	 */
	FrameLayout avatar_image_frame;
	ImageView avatar_image;
	HtmlTextView dialog_content_user_text_user_name,dialog_content_user_text_user_city;

	public interface PositiveButtonListener {
		void onClick();
	}

	public interface NegativeButtonListener {
		void onClick();
	}

	public interface RejectButtonListener {
		void onClick();
	}

	private PositiveButtonListener positiveButtonListener;

	public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
		this.positiveButtonListener = positiveButtonListener;
	}

	public PositiveButtonListener getPositiveButtonListener() {
		return positiveButtonListener;
	}

	private NegativeButtonListener negativeButtonListener;

	public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
		this.negativeButtonListener = negativeButtonListener;
	}

	public NegativeButtonListener getNegativeButtonListener() {
		return negativeButtonListener;
	}

	public EventsVipInviteOrRejectUserCustomAlertDialog(Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_event_invite_reject_vip);

		// Dismissal happens before the listener check, so the dialog closes even when no positive
		// listener has been set.
		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (getPositiveButtonListener() != null) {
					getPositiveButtonListener().onClick();
				}
			}
		});
		getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (getNegativeButtonListener() != null) {
					getNegativeButtonListener().onClick();
				}
			}
		});
		// The cross only dismisses; neither listener is notified on this path.
		getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		avatar_image_frame = getDialogView().findViewById(R.id.avatar_frame);
		avatar_image = getDialogView().findViewById(R.id.category_image);
		dialog_content_user_text_user_name = getDialogView().findViewById(R.id.username);
		dialog_content_user_text_user_city = getDialogView().findViewById(R.id.user_city);

	}

	/**
	 * The VIP flag picks the frame: false gives frame_default and true gives frame_vip. The name
	 * line joins name and age with a comma, so age 25 gives "<name>, 25".
	 */
	public void setValues(final String user_avatar_path, String user_name, int user_age, String user_city, int user_verification_status, boolean user_vip_status,int user_gender, final String user_id){
		setUserAvatar(user_avatar_path,user_gender);
		avatar_image_frame.setForeground((!user_vip_status) ?
				ResourcesCompat.getDrawable(getContextActivity().getResources(),R.drawable.frame_default,null)
				: ResourcesCompat.getDrawable(getContextActivity().getResources(),R.drawable.frame_vip,null));

		// Starts the profile screen from the activity this dialog is bound to, passing the user id
		// string and blockChatFromEvents set to true.
		avatar_image_frame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getContextActivity().startActivity(new Intent(getContextActivity(), UserActivity.class)
						.putExtra("user_id", user_id)
						.putExtra("blockChatFromEvents", true));
			}
		});

		dialog_content_user_text_user_name.setText(user_name + ", " + user_age);
		dialog_content_user_text_user_city.setText(user_city);
	}

	/**
	 * A null url returns without loading, so the view keeps whatever image it had. Gender equal to
	 * Gender.FEMALE selects the woman drawable as placeholder and error image, and any other value
	 * selects man. PREFER_RGB_565 asks for 2 bytes per pixel instead of 4, and circleCrop trims
	 * the image to a circle. An IllegalArgumentException raised while setting up the load is
	 * swallowed, leaving the image unchanged.
	 */
	public void setUserAvatar(String url, int user_gender){
		if(url != null) {
			try {
				Glide.with(getContextActivity())
						.load(NetworkExt.imageIdToCdnUrl(url))
						.apply(new RequestOptions()
								.format(DecodeFormat.PREFER_RGB_565)
								.circleCrop()
								.placeholder(user_gender == Gender.FEMALE ? R.drawable.woman : R.drawable.man)
								.error(user_gender == Gender.FEMALE ? R.drawable.woman : R.drawable.man)
						).into(avatar_image);
			} catch (IllegalArgumentException ignored) {}
		}
	}
}
