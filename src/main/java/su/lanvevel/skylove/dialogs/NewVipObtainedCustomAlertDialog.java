/*
 * Shows a VIP-obtained dialog and rewrites its single view in place for one of five cases: an
 * admin gift with days left, that gift's explanation, a self-bought VIP, a test VIP, or a gift
 * from another user. Each setAs* method sets the title, details text, image, user-info visibility
 * and button layout. Each also installs a positive-button listener that dismisses and then runs
 * mOnPositivePayload. The admin-gift negative button switches the open dialog to the explanation
 * case without closing it.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;
import java.util.Date;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.ui.HtmlTextView;

public class NewVipObtainedCustomAlertDialog extends CustomAlertDialog {
	/**
	 * Caches the image currently set so setImageResource can skip a redundant reload; it starts at
	 * global_vip_image, so a first request for that image changes nothing.
	 */
	private int mCurrentImageResourceId = R.drawable.global_vip_image;

	private HtmlTextView mTitle;
	private HtmlTextView mDetailsText;
	private Button mNegativeButton;
	private Button mPositiveButton;
	private View mButtonsSpaceCenter;
	private View mButtonsSpaceRight;
	private View mButtonsSpaceLeft;
	/**
	 * Run by the button handlers that the setAs* methods install; a null value means the button
	 * does no extra work.
	 */
	private Runnable mOnPositivePayload;
	private Runnable mOnNegativePayload;
	private ImageView mImageView;
	@Override
	public <T extends View> T findViewById(final int id) {
		return this.getDialogView().findViewById(id);
	}

	private void setImageResource(final int resourceId) {
		if(resourceId != mCurrentImageResourceId) {
			mImageView.setImageResource(resourceId);
			mCurrentImageResourceId = resourceId;
		}
	}

	/**
	 * Two layouts: with the negative button, only the center spacer is shown; without it, only the
	 * left and right spacers are shown. The center spacer is always in the opposite state to the
	 * side spacers.
	 */
	public void setNegativeButtonVisibility(final boolean visibility) {
		if(visibility) {
			mButtonsSpaceCenter.setVisibility(View.VISIBLE);
			mButtonsSpaceRight.setVisibility(View.GONE);
			mButtonsSpaceLeft.setVisibility(View.GONE);
			mNegativeButton.setVisibility(View.VISIBLE);
		} else {
			mButtonsSpaceCenter.setVisibility(View.GONE);
			mButtonsSpaceRight.setVisibility(View.VISIBLE);
			mButtonsSpaceLeft.setVisibility(View.VISIBLE);
			mNegativeButton.setVisibility(View.GONE);
		}
	}

	public void setPositiveButtonText(final String text) {
		mPositiveButton.setText(text);
	}

	public void setNegativeButtonText(final String text) {
		mNegativeButton.setText(text);
	}

	public void setPositiveButtonText(final int stringResource) {
		mPositiveButton.setText(stringResource);
	}

	public void setNegativeButtonText(final int stringResource) {
		mNegativeButton.setText(stringResource);
	}

	/**
	 * Runs after the dialog is dismissed by the positive button. Every setAs* method except
	 * setAsAdminGiftExplanation clears it, so set it afterwards.
	 */
	public void setOnPositivePayload(final Runnable payload) {
		mOnPositivePayload = payload;
	}

	public void setOnNegativePayload(final Runnable payload) {
		mOnNegativePayload = payload;
	}

	public NewVipObtainedCustomAlertDialog(final Activity context) {
		super(context, R.layout.dialog_custom_vip_obtained_new);

		mTitle = this.findViewById(R.id.text_title);
		mDetailsText = this.findViewById(R.id.details_text);
		mNegativeButton = this.findViewById(R.id.button_negative_container);
		mPositiveButton = this.findViewById(R.id.button_positive);
		mButtonsSpaceCenter = this.findViewById(R.id.buttons_space_center);
		mButtonsSpaceRight = this.findViewById(R.id.buttons_space_right);
		mButtonsSpaceLeft = this.findViewById(R.id.buttons_space_left);
		mImageView = this.findViewById(R.id.image_view);

		// This is the behavior before any setAs* call: the positive button only dismisses. Each
		// setAs* method replaces this listener.
		mPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dismiss();
			}
		});
		this.findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dismiss();
			}
		});
	}

	public void setAsAdminGift(long expire) {

		Calendar adminGIftDate = Calendar.getInstance();

		// expire is divided by 1,000,000 to get the milliseconds that Date expects.
		adminGIftDate.setTime(new Date(expire/1000000L));
		Calendar now = Calendar.getInstance();
		// Counts whole days left, truncated toward zero: 36 hours left gives 1, and 20 hours gives
		// 0.
		int difference = (int)((adminGIftDate.getTimeInMillis() - now.getTimeInMillis())/(1000L*60L*60L*24L));

		setUserInfoContainerVisibility(false);
		setImageResource(R.drawable.global_vip_image);
		mOnNegativePayload = null;
		mOnPositivePayload = null;

		// This default stays when no case below matches, for example for a negative difference,
		// whose Java remainder is negative.
		String pluralDays = this.getContextActivity().getString(R.string.global_day_plural_dney);

		// Picks the day word from the last digit: 1 uses global_day_singular, 2 to 4 use
		// global_day_plural_dnya, and 0 or 5 to 9 use global_day_plural_dney. For example, 21
		// gives the singular and 23 gives dnya.
		switch (difference % 10) {
			case 0:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				pluralDays = this.getContextActivity().getString(R.string.global_day_plural_dney); break;
			case 1: pluralDays = this.getContextActivity().getString(R.string.global_day_singular); break;
			case 2:
			case 3:
			case 4:	pluralDays = this.getContextActivity().getString(R.string.global_day_plural_dnya); break;
		}
		// 11..14 take the genitive plural regardless of the last digit
		if (difference % 100 >= 11 && difference % 100 <= 14) {
			pluralDays = this.getContextActivity().getString(R.string.global_day_plural_dney);
		}



		// The format string receives the day count as its first argument and the chosen day word
		// as its second.
		String info_string =
				String.format(App.getAppContext().getString(R.string.dialog_custom_vip_obtained_as_admin_gift_title_text),
						difference,
						pluralDays);
		mTitle.setText(info_string);
		setNegativeButtonVisibility(true);
		setPositiveButtonText(R.string.global_understand);
		setNegativeButtonText(R.string.activity_likes_event_card_button_details_text);
		// The details button does not dismiss. It rebuilds this same dialog as the explanation,
		// which keeps the current positive payload, and then runs the negative payload.
		mNegativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				setAsAdminGiftExplanation();
				if(mOnNegativePayload != null) {
					mOnNegativePayload.run();
				}
			}
		});
		mPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dismiss();
				if(mOnPositivePayload != null) {
					mOnPositivePayload.run();
				}
			}
		});
	}

	/**
	 * Leaves both payloads as they are, so a positive payload set for the admin gift still runs
	 * after the user switches to this explanation.
	 */
	public void setAsAdminGiftExplanation() {
		setUserInfoContainerVisibility(false);
		setImageResource(R.drawable.global_vip_image);
		setNegativeButtonVisibility(false);
		setPositiveButtonText(R.string.global_understand);
		mPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dismiss();
				if(mOnPositivePayload != null) {
					mOnPositivePayload.run();
				}
			}
		});
		mTitle.setText(R.string.dialog_custom_vip_obtained_as_admin_gift_explanation_title_text);
		mDetailsText.setText(R.string.dialog_custom_vip_obtained_as_admin_gift_explanation_text);
	}


	/**
	 * durationTime is inserted as the only format argument of the title.
	 */
	public void setAsSelfBought(String durationTime) {
		setUserInfoContainerVisibility(false);
		setImageResource(R.drawable.global_vip_image);
		mOnNegativePayload = null;
		mOnPositivePayload = null;
		setNegativeButtonVisibility(false);
		setPositiveButtonText(android.R.string.ok);
		mPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dismiss();
				if(mOnPositivePayload != null) {
					mOnPositivePayload.run();
				}
			}
		});
		String info_string =
				String.format(App.getAppContext().getString(R.string.dialog_custom_vip_obtained_self_bought_title_text),
						durationTime);
		mTitle.setText(info_string);
		mDetailsText.setText(R.string.dialog_custom_vip_obtained_self_bought_text);
	}

	public void setAsTest() {
		setUserInfoContainerVisibility(false);
		setImageResource(R.drawable.global_vip_image);
		mOnNegativePayload = null;
		mOnPositivePayload = null;
		setNegativeButtonVisibility(false);
		setPositiveButtonText(R.string.profile_btn_vip);
		mTitle.setText(R.string.dialog_we_give_test_vip_text1);
		mDetailsText.setText(R.string.dialog_we_give_test_vip_text2);
		mPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dismiss();
				if(mOnPositivePayload != null) {
					mOnPositivePayload.run();
				}
			}
		});
	}
	private void setUserInfoContainerVisibility(final boolean visibility) {
		this.findViewById(R.id.user_info_container)
				.setVisibility(visibility ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows the sender's name and avatar and a title naming the gift duration. vip_target picks
	 * the unit and vip_target_meta_value the count: 4 with 1 is one week; 7 with 1, 3 or 6 is that
	 * many months; 10 with 1 is one year. Any other pair leaves the duration empty.
	 */
	public void setAsGiftToMe(String userName, String userAvatarId, int vip_target, final String userId,final int vip_target_meta_value) {
		setUserInfoContainerVisibility(true);
		setImageResource(R.drawable.vip_as_gift_image);
		mOnNegativePayload = null;
		mOnPositivePayload = null;
		setNegativeButtonVisibility(false);

		HtmlTextView userNameTextView = findViewById(R.id.gift_sender_name);

		// Аватар пользователя дарящего подарок
		ImageView categoryImage = findViewById(R.id.category_image);

		userNameTextView.setText(userName);
		// NetworkExt.imageIdToCdnUrl turns the avatar id into a URL, which Glide loads as a
		// circle, decoded as RGB_565 to use less memory per pixel.
		String url =  NetworkExt.imageIdToCdnUrl(userAvatarId);

		Glide.with(getContextActivity())
				.load(url)
				.apply(new RequestOptions()
						.format(DecodeFormat.PREFER_RGB_565)
						.circleCrop())
				.into(categoryImage);


		String durationString = "";
		switch(vip_target){
			case 4:
				switch (vip_target_meta_value){
					case 1: durationString = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_week);
						break;
					default: durationString  = "";
				}
				break;
			case 7:
				if(vip_target_meta_value == 1) {durationString = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_month);}
				if(vip_target_meta_value == 3) {durationString = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_3_month);}
				if(vip_target_meta_value == 6) {durationString = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_6_month);}
				break;
			case 10:
				switch (vip_target_meta_value){
					case 1: durationString = getContextActivity().getString(R.string.dialog_vip_obtained_text_duration_1_year);
						break;
					default: durationString  = "";
				}
				break;
		}

		String info_string = String.format(App.getAppContext().getString(R.string.dialog_custom_vip_gift_obtained_title_text), durationString);
		mTitle.setText(info_string);
		mDetailsText.setText(R.string.dialog_custom_vip_obtained_self_bought_text);

		// The avatar click is wired only for a non-empty sender name. It closes the dialog if it
		// is showing and opens UserActivity with the user_id extra.
		if(!userName.equals("")) {
			categoryImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (NewVipObtainedCustomAlertDialog.this.isShowing()) {
						NewVipObtainedCustomAlertDialog.this.dismiss();
					}
					getContextActivity().startActivity(new Intent(getContextActivity(), UserActivity.class).putExtra("user_id", userId));
				}
			});
		}

		mPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dismiss();
				if (mOnPositivePayload != null) {
					mOnPositivePayload.run();
				}
			}
		});
	}
}
