/*
 * A greeting dialog for a new feature, pinned to the top with no margin and able to show a user's
 * circular avatar. The negative button closes the dialog and then calls its listener. The positive
 * button only calls its listener and leaves the dialog open.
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

public class NewFeatureGreetingsCustomAlertDialog extends CustomAlertDialog {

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

	public NewFeatureGreetingsCustomAlertDialog(final Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_new_feature_greetings);

		// Places the dialog at the top of the screen with a zero margin, via the base class.
		setViewToTopWithMargin(0f);

		getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				// Dismisses first, then calls the listener if one was set.
				NewFeatureGreetingsCustomAlertDialog.this.dismiss();
				if(getNegativeButtonListener() != null) getNegativeButtonListener().onClick();
			}
		});

		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View p1){
				// Does not close the dialog; the caller's listener must dismiss it if needed.
				if(getPositiveButtonListener() != null) getPositiveButtonListener().onClick();
			}
		});
	}

	/**
	 * The argument is converted by NetworkExt.imageIdToCdnUrl before loading, and the male
	 * placeholder is used regardless of gender. RGB_565 decoding halves memory per pixel compared
	 * with ARGB_8888, at the cost of alpha, and the result is cropped to a circle.
	 */
	public void setAvatar(String user_avatar_link){
		Glide.with(getContextActivity())
				.load(NetworkExt.imageIdToCdnUrl(user_avatar_link))
				.apply(new RequestOptions().placeholder(R.drawable.man).format(DecodeFormat.PREFER_RGB_565).circleCrop())
				.into((ImageView)getDialogView().findViewById(R.id.greeting_avatar));
	}
}
