package su.lanvevel.skylove.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Stretches the "pillow" strip on the bottom sheet's top edge: scales it from (fromX, fromY) to
 * (toX, toY) over duration ms, anchored at its bottom centre so it grows upward from the sheet.
 * Chained stages make the bounce, e.g. 1 to 5 and then back to 1 with a BounceInterpolator.
 */
public class BottomSheetBouncePillowAnimation extends Animation {

    private final float fromX, toX, fromY, toY;
    private final View pillow;

    /**
     * @param fillAfter   keep the end scale once finished
     * @param fillEnabled apply the fill settings (see Animation.setFillEnabled)
     */
    public BottomSheetBouncePillowAnimation(float fromX, float toX, float fromY, float toY, long duration,
                                            View pillow, boolean fillAfter, boolean fillEnabled) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.pillow = pillow;
        setDuration(duration);
        setFillEnabled(fillEnabled);
        setFillAfter(fillAfter);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float scaleX = fromX + (toX - fromX) * interpolatedTime;
        float scaleY = fromY + (toY - fromY) * interpolatedTime;
        // The pivot is read each frame, so a pillow resized during the animation stays anchored.
        t.getMatrix().setScale(scaleX, scaleY, pillow.getWidth() / 2f, pillow.getHeight());
    }
}
