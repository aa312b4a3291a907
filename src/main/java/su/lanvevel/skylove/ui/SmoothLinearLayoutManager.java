/*
 * Runs RecyclerView smooth scrolls at a chosen speed. Each public method builds a one-off
 * LinearSmoothScroller, sets its target position and starts it. The scroller's time per pixel is a
 * speed value divided by either the screen density in DPI or the target item's height. Some
 * methods also fix where the target lands vertically. The framework's three-argument
 * smoothScrollToPosition routes to the four-argument variant using the default value below.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    /**
     * Default speed numerator, used by the framework override and as the fallback in
     * smoothScrollToPositionConfigurable. For example, on a 400 dpi screen it gives 200 / 400 =
     * 0.5 ms per pixel.
     */
    private final float MILLISECONDS_PER_INCH = 200f;

    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Deprecated
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position, final float offset) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Reuses LinearLayoutManager's own direction calculation, so the scroller
                        // knows which way to move toward a target that is not yet laid out.
                        return SmoothLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }

                    // This controls the speed of the scroll: the given value divided by the screen DPI.
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return offset / (float) displayMetrics.densityDpi;
                    }
                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Deprecated
    public void smoothScrollToPositionBetter(Context context, int position, final float speed) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(context) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return speed / displayMetrics.densityDpi;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START stops the scroll with the target item's top aligned to the list's
                // top edge.
                return LinearSmoothScroller.SNAP_TO_START;
            }

        };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public void smoothScrollToPositionConfigurable(Context context, final int snap,
                                                   final int position, final float speed) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(context) {

            @Override
            protected int getVerticalSnapPreference() {
                // The snap argument is expected to be one of LinearSmoothScroller's SNAP_*
                // constants.
                return snap;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // A speed of zero or less falls back to the default 200.
                float actualSpeed = speed > 0.0f ? speed : SmoothLinearLayoutManager.this.MILLISECONDS_PER_INCH;
                // This finds the target only if it is currently laid out, so a distant target
                // yields null.
                View view = SmoothLinearLayoutManager.this.findViewByPosition(position);
                int itemHeight = view != null ? view.getMeasuredHeight() : 0;

                // With a 100 px tall visible target and speed 0, the result is 200 / 100 = 2 ms
                // per pixel. A missing or zero-height target instead divides by densityDpi.
                return actualSpeed / (itemHeight > 0 ? itemHeight : displayMetrics.densityDpi);
            }

        };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public void smoothScrollToPositionEventList(Context context, final int snap,
                                   final int position, final float speed) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(context) {

            @Override
            protected int getVerticalSnapPreference() {
                return snap;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The speed is used exactly as given, with no fallback to the default for zero or
                // negative values.
                return speed / displayMetrics.densityDpi;
            }

        };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Calls made through RecyclerView.smoothScrollToPosition land here, scrolling at the
        // default speed with the scroller's standard snap behaviour.
        smoothScrollToPosition(recyclerView, state, position, MILLISECONDS_PER_INCH);
    }
}
