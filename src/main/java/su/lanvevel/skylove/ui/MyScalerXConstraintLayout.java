/*
 * Animates the X scale of a view inside a ConstraintLayout while moving its right margin between
 * two precomputed ends, so the layout reflows on each frame. Direction comes from comparing toX
 * with fromX: shrinking counts as a collapse and hides the view once the run ends, while growing
 * reveals a GONE view on its first frame.
 */
package su.lanvevel.skylove.ui;

import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MyScalerXConstraintLayout extends ScaleAnimation {
    private View mView;
    private ConstraintLayout.LayoutParams mLayoutParams;
    private int mMarginRightFromX, mMarginRightToX;
    private boolean mVanishAfter = false;
    private boolean collapse = false;

    public MyScalerXConstraintLayout(float fromX, float toX,int duration, View view) {
        super(fromX,toX, 1f, 1f);
        this.setDuration(duration);
        mView = view;
        this.collapse = toX < fromX;
        this.mVanishAfter = collapse;
        mLayoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();

        int width = mView.getWidth();

        if (collapse) {
            // Example collapsing from 1 to 0 with width 120 and right margin 0: the start is 0 and
            // the end is -(0 + 0) - 120 = -120.
            mMarginRightFromX = (int) (width * fromX) + mLayoutParams.rightMargin - width;
            mMarginRightToX = (int) (0 - (width * toX + mLayoutParams.rightMargin)) - width;
        } else {
            mMarginRightFromX = (int) (width * fromX + mLayoutParams.rightMargin) - width;
            mMarginRightToX = (int) (width * toX + mLayoutParams.rightMargin) - width;
        }
        // Each run starts with all margins at zero, set only after rightMargin has fed the range
        // above.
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
            // Hiding happens once, since a view already GONE falls through to the plain reset.
            mView.setVisibility(View.GONE);
            mLayoutParams.setMargins(0, 0, 0, 0);
            mView.getParent().requestLayout();
        } else {
            mLayoutParams.setMargins(0, 0, 0, 0);
            mView.getParent().requestLayout();
        }
    }
}
