/*
 * Shows a dialog from the dialog_custom_favorite_users layout that, while open, plays a repeating
 * right-to-left slide of two arrow images. show() displays the dialog and starts the first cycle.
 * Each later cycle is started from the end of the second arrow's final fade, until the dismiss
 * listener sets stopDialogArrowAnimations. The close cross only dismisses, while the positive
 * button dismisses and then calls the registered PositiveButtonListener, if one is set.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import su.lanvevel.skylove.R;

public class NewSectionFavoritesCustomAlertDialog extends CustomAlertDialog {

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

	private ImageView arrow;
	private ImageView arrow2;

	/**
	 * Written from the dismiss listener and read when the second arrow's fade ends, so a dismissed
	 * dialog starts no further cycle.
	 */
	boolean stopDialogArrowAnimations = false;

	public NewSectionFavoritesCustomAlertDialog(final Activity contextActivity){
		super(contextActivity, R.layout.dialog_custom_favorite_users);

		getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
				dismiss();
            }
        });
		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
				dismiss();
				// Dismisses before calling the listener, so the listener runs after the dialog has
				// already started closing.
				if(getPositiveButtonListener()!=null)getPositiveButtonListener().onClick();
            }
        });

		this.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				stopDialogArrowAnimations = true;
			}
		});

		arrow = getDialogView().findViewById(R.id.arrow_button);
		arrow2 = getDialogView().findViewById(R.id.arrow_button2);


	}

	@Override
	public void show() {
		super.show();
		// Starts only the first cycle; every later cycle is started by the animation listeners,
		// not by show().
		animateArrowsFromRightToLeft(arrow, arrow2);
	}

	//анимация для newSectionFavoritesArrowsDialog
	private void animateArrowsFromRightToLeft(final ImageView arrow, final ImageView arrow2){

		// Fades the first arrow from nearly opaque to invisible after a 700 ms delay, while it is
		// still sliding in.
		AlphaAnimation fadeAnim = new AlphaAnimation(0.99f, 0.00f);
		fadeAnim.setStartOffset(700);
		fadeAnim.setDuration(800);

		// Moves the view from one full own width to the right (fromX 1.0 relative to self) to its
		// laid-out position, with no vertical movement.
		TranslateAnimation transformAnim = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0
		);

		// The true argument makes the slide and the fade share the set's interpolator, and the
		// set's 1500 ms duration is applied to both children.
		AnimationSet newSectionFavoriteArrowAmim = new AnimationSet(true);
		newSectionFavoriteArrowAmim.addAnimation(transformAnim);
		newSectionFavoriteArrowAmim.addAnimation(fadeAnim);
		newSectionFavoriteArrowAmim.setDuration(1500);
		newSectionFavoriteArrowAmim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Hides the first arrow once its slide and fade end; the next cycle makes it
				// visible again before starting.
				arrow.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		arrow.setVisibility(View.VISIBLE);
		arrow.startAnimation(newSectionFavoriteArrowAmim);

		TranslateAnimation transformAnim2 = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0
		);

		AnimationSet newSectionFavoriteArrowAmim2 = new AnimationSet(true);
		newSectionFavoriteArrowAmim2.addAnimation(transformAnim2);
		newSectionFavoriteArrowAmim2.setDuration(1500);
		// The second arrow starts its slide 550 ms after the first, so the two arrows move as a
		// staggered pair.
		newSectionFavoriteArrowAmim2.setStartOffset(550);
		newSectionFavoriteArrowAmim2.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// This 1000 ms fade runs only after the second arrow's slide has ended, so that
				// arrow stays visible at its final position until then.
				AlphaAnimation fadeAnim = new AlphaAnimation(0.99f, 0.00f);
				fadeAnim.setDuration(1000);
				fadeAnim.setAnimationListener(new AlphaAnimation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// The loop repeats through this listener callback rather than a repeat
						// count, and it stops once the dialog has been dismissed.
						if(!stopDialogArrowAnimations) {
							animateArrowsFromRightToLeft(arrow, arrow2);
						}
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

				});
				arrow2.startAnimation(fadeAnim);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		arrow2.startAnimation(newSectionFavoriteArrowAmim2);
	}
	public interface NegativeButtonListener {
		void onClick();
	}

	public interface PositiveButtonListener {
		void onClick();
	}
}
