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
        // Moves each page back under the pager and shifts it vertically, so pages follow the swipe.
        setPageTransformer(true, (page, position) -> {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev); // swapping again gives the children the touch as it was
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Maps the touch's y position onto the x axis so vertical swipes drive the pager.
        return super.onTouchEvent(swapXY(ev));
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }
}
