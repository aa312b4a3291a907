/*
 * Scale animation that also drives the bottom margin of a view inside a LinearLayout, so
 * surrounding views follow it as it grows or shrinks vertically. The start and end margins are
 * fixed in the constructor; each frame interpolates between them, and the last frame resets the
 * margins to zero and optionally hides the view.
 */
package su.lanvevel.skylove.ui;

import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class MyScaler extends ScaleAnimation {
	private View mView;
	private LinearLayout.LayoutParams mLayoutParams;
	private int mMarginBottomFromY, mMarginBottomToY;
	private boolean mVanishAfter = false;
	private boolean collapse = false;
	
	public MyScaler(float fromX, float toX, float fromY, float toY, int duration, View view, boolean vanishAfter, boolean collapse) {
		super(fromX, toX, fromY, toY);
		this.setDuration(duration);
		mView = view;
		mVanishAfter = vanishAfter;
		this.collapse = collapse;
		mLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

		// Height is read once here; a view not yet laid out gives 0.
		int height = mView.getHeight();

		// Example with height 100, bottom margin 0, fromY 1 and toY 0, collapsing: the margin runs
		// from 0 to -100.
		if (collapse) {
			mMarginBottomFromY = (int) (height * fromY) + mLayoutParams.bottomMargin - height;
			mMarginBottomToY = (int) (0 - (height * toY + mLayoutParams.bottomMargin)) - height;
		} else {
			mMarginBottomFromY = (int) (height * fromY) + mLayoutParams.bottomMargin - height;
			mMarginBottomToY = (int) (height * toY + mLayoutParams.bottomMargin) - height;
		}
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		if (interpolatedTime < 1.0f) {
			int newMarginBottom = mMarginBottomFromY + (int) ((mMarginBottomToY - mMarginBottomFromY) * interpolatedTime);
			mLayoutParams.setMargins(mLayoutParams.leftMargin, mLayoutParams.topMargin, mLayoutParams.rightMargin, newMarginBottom);
			mView.getParent().requestLayout();
			if (!collapse) {
				// An expanding view that starts GONE is shown on its first frame.
				if (mView.getVisibility() == View.GONE) mView.setVisibility(View.VISIBLE);
			}
		} else if (mVanishAfter && mView.getVisibility() != View.GONE) {
			mView.setVisibility(View.GONE);
			mLayoutParams.setMargins(0, 0, 0, 0);
			mView.getParent().requestLayout();
		} else {
			mLayoutParams.setMargins(0, 0, 0, 0);
			mView.getParent().requestLayout();
		}
	}
}
