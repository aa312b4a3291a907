/*
 * Horizontal scale animation for a view in a LinearLayout that also drives its right margin, so
 * neighbours follow the shrinking or growing width. A toX below fromX marks a collapse, which also
 * hides the view at the end; otherwise the view is shown while it grows.
 */
package su.lanvevel.skylove.ui;

import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class MyScalerX extends ScaleAnimation {
	private View mView;
	private LinearLayout.LayoutParams mLayoutParams;
	private int mMarginRightFromX, mMarginRightToX;
	private boolean mVanishAfter = false;
	private boolean collapse = false;

	public MyScalerX(float fromX, float toX,int duration, View view) {
		super(fromX,toX, 1f, 1f);
		this.setDuration(duration);
		mView = view;
		this.collapse = toX < fromX;
		this.mVanishAfter = collapse;
		mLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

		int width = mView.getWidth();

		if (collapse) {
			mMarginRightFromX = (int) (width * fromX) + mLayoutParams.rightMargin - width;
			mMarginRightToX = (int) (0 - (width * toX + mLayoutParams.rightMargin)) - width;
		} else {
			// Example expanding from 0 to 1 with width 200 and right margin 0: the margin runs
			// from -200 to 0.
			mMarginRightFromX = (int) (width * fromX + mLayoutParams.rightMargin) - width;
			mMarginRightToX = (int) (width * toX + mLayoutParams.rightMargin) - width;
		}
		// Margins are cleared only after rightMargin has been read above, so the computed range
		// still includes the old margin.
		mLayoutParams.setMargins(0, 0, 0, 0);
		mView.getParent().requestLayout();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		if (interpolatedTime < 1.0f) {
			int newMarginRight = mMarginRightFromX + (int) ((mMarginRightToX - mMarginRightFromX) * interpolatedTime);
			mLayoutParams.setMargins(mLayoutParams.leftMargin, mLayoutParams.topMargin, newMarginRight, mLayoutParams.bottomMargin);
			mView.getParent().requestLayout();
			if (!collapse) {
				if (mView.getVisibility() == View.GONE) mView.setVisibility(View.VISIBLE);
			}
		} else if (mVanishAfter && mView.getVisibility() != View.GONE) {
			mView.setVisibility(View.GONE);
			mLayoutParams.setMargins(0, 0, 0, 0);
			mView.getParent().requestLayout();
		} else {
			mLayoutParams.setMargins(0, 0, 0, 0);
			// At the end all margins, not just the right one, return to zero.
			mView.getParent().requestLayout();
		}
	}
}
