package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalWrapContentViewPager extends WrapContentViewPager {
    public VerticalWrapContentViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalWrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Scrolls by the touch's y distance from the view's top. Returning false declines the
        // gesture, so later events in it go elsewhere.
        scrollBy(0, (int) ev.getY());
        return false;
    }
}
