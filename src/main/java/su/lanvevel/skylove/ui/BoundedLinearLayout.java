package su.lanvevel.skylove.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with an upper bound on its size, for chat content that must not span the row.
 * The bounds come from android:maxWidth and android:maxHeight; without android:maxWidth the
 * width is bounded to MAX_WIDTH_FRACTION of the screen width.
 */
public class BoundedLinearLayout extends LinearLayout {

    /** Default width bound as a share of the screen width: a bubble leaves room for the avatar. */
    static final float MAX_WIDTH_FRACTION = 0.8f;

    private static final int[] BOUND_ATTRS = {android.R.attr.maxWidth, android.R.attr.maxHeight};

    private final int[] bounds;

    public BoundedLinearLayout(Context context) {
        this(context, null);
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bounds = readBounds(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(bound(widthMeasureSpec, bounds[0]), bound(heightMeasureSpec, bounds[1]));
    }

    /**
     * Returns {maxWidth, maxHeight} in px; 0 means unbounded.
     */
    static int[] readBounds(Context context, AttributeSet attrs) {
        // BOUND_ATTRS is sorted by attribute id, as obtainStyledAttributes requires.
        TypedArray ta = context.obtainStyledAttributes(attrs, BOUND_ATTRS);
        int defaultWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * MAX_WIDTH_FRACTION);
        int[] result = {ta.getDimensionPixelSize(0, defaultWidth), ta.getDimensionPixelSize(1, 0)};
        ta.recycle();
        return result;
    }

    /**
     * Narrows a measure spec so it never exceeds max; an unbounded spec becomes AT_MOST max.
     */
    static int bound(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return size > max ? MeasureSpec.makeMeasureSpec(max, mode) : measureSpec;
    }
}
