package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout with an upper bound on its size, for chat bubbles that must not span the row.
 * The bounds come from android:maxWidth and android:maxHeight; without android:maxWidth the
 * width is bounded to MAX_WIDTH_FRACTION of the screen width.
 */
public class BoundedFrameLayout extends FrameLayout {

    private final int[] bounds;

    public BoundedFrameLayout(Context context) {
        this(context, null);
    }

    public BoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bounds = BoundedLinearLayout.readBounds(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(BoundedLinearLayout.bound(widthMeasureSpec, bounds[0]),
                BoundedLinearLayout.bound(heightMeasureSpec, bounds[1]));
    }
}
