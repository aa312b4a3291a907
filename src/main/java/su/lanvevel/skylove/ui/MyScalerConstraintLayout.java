/*
 * Animates the Y scale of a view inside a ConstraintLayout while moving its bottom margin between
 * two ends fixed from the view's current height and margin. Each frame before the end sets an
 * interpolated margin and requests parent layout; the final frame sets all four margins to zero,
 * hiding the view first when vanishAfter is set.
 */
package su.lanvevel.skylove.ui;

import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MyScalerConstraintLayout extends ScaleAnimation {
    private View mView;
    private ConstraintLayout.LayoutParams mLayoutParams;
    private int mMarginBottomFromY, mMarginBottomToY;
    private boolean mVanishAfter = false;
    private boolean collapse = false;

    public MyScalerConstraintLayout(float fromX, float toX, float fromY, float toY, int duration, View view, boolean vanishAfter, boolean collapse) {
        super(fromX, toX, fromY, toY);
        this.setDuration(duration);
        mView = view;
        mVanishAfter = vanishAfter;
        this.collapse = collapse;
        mLayoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();

        int height = mView.getHeight();

        if (collapse) {
            // Example collapsing from scale 1 to 0 with height 80 and bottom margin 10: the start
            // is 80 + 10 - 80 = 10, the end is -(0 + 10) - 80 = -90, so halfway the margin is 10 -
            // 50 = -40.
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
                // Only expansion un-hides a GONE view; a collapse leaves visibility alone until
                // the end.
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
