/*
 * Keeps a layout spinning about its centre while it is attached and shown. Attaching and every
 * visibility change, including an ancestor's, call one method that starts an endless one-second
 * rotation if none is running and clears it otherwise; detaching always clears it.
 */
package su.lanvevel.skylove.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

/**
 * A LinearLayout that spins around its centre, one turn every ROTATION_PERIOD ms, while it is
 * attached and visible; used as a busy indicator.
 */
public class RotatingLinearLayout extends LinearLayout {

    private static final long ROTATION_PERIOD = 1000; // ms

    public RotatingLinearLayout(Context context) {
        super(context);
    }

    public RotatingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRotation();
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRotation();
    }

    private void updateRotation() {
        // isShown is false if this view or any ancestor is not visible.
        if (isAttachedToWindow() && isShown()) {
            // Skipping when an animation is already set keeps repeated visibility callbacks from
            // restarting the turn at 0 degrees.
            if (getAnimation() == null) {
                RotateAnimation rotation = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotation.setDuration(ROTATION_PERIOD);
                rotation.setRepeatCount(Animation.INFINITE);
                // Keeps the speed constant; the default accelerate-decelerate curve would slow the
                // spin at each full turn.
                rotation.setInterpolator(new LinearInterpolator());
                startAnimation(rotation);
            }
        } else {
            clearAnimation();
        }
    }
}
