package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose user scrolling can be stopped. While locked it ignores drags, flings
 * and nested scrolls from its children; scrollTo and smoothScrollTo from code still work.
 */
public class StoppableNestedScrollView extends NestedScrollView {

    private boolean locked = false;

    public StoppableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public StoppableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StoppableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Smoothly scrolls scrollViewParent so that view, one of its descendants, is at the top.
     */
    public void scrollToView(NestedScrollView scrollViewParent, View view) {
        int top = 0;
        View current = view;
        // Sums the offsets up to the scroll view's own child, whose top is the content origin.
        while (current != null && current != scrollViewParent) {
            top += current.getTop();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        if (current == scrollViewParent) {
            scrollViewParent.smoothScrollTo(0, top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return !locked && super.onStartNestedScroll(child, target, axes, type);
    }

    @Override
    public void fling(int velocityY) {
        if (!locked) {
            super.fling(velocityY);
        }
    }
}
