package su.lanvevel.skylove.tools;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A loading indicator: a row of BALLS dots whose highlight moves one step every flip interval
 * while it is flipping. It starts flipping when attached; stopFlipping freezes it.
 */
public class IndicatedViewLoader extends IndicatedViewFlipper {

    private static final int BALLS = 3;
    private static final int STEP_INTERVAL = 300; // ms

    private int step = 0;

    public IndicatedViewLoader(Context context) {
        this(context, null);
    }

    public IndicatedViewLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(STEP_INTERVAL);
        setAutoStart(true);
        // wrap_content: FrameLayout measures at least the suggested minimum, here the dot row.
        setMinimumWidth(getIndicatorWidth());
        setMinimumHeight(getIndicatorHeight());
    }

    @Override
    protected int getIndicatorCount() {
        return BALLS;
    }

    @Override
    protected int getIndicatorPosition() {
        return step;
    }

    @Override
    public void showNext() {
        // The flipper calls showNext on every interval; only the dots advance, as the loader
        // has no children to show.
        step = (step + 1) % BALLS;
        invalidate();
    }
}
