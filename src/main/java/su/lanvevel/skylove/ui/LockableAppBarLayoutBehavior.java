/*
 * Gates the standard AppBarLayout behaviour with one flag, which three hooks read on each call:
 * the drag callback that init installs, the start of a nested scroll, and touch interception on
 * the bar itself. setScrollable only flips that flag.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The behaviour of LockableAppBarLayout. While not scrollable, the app bar neither collapses with
 * the content's nested scroll nor follows a drag on itself.
 */
public class LockableAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Read at call time, so a change takes effect at the next gesture or nested-scroll start
     * without any reset.
     */
    private boolean scrollable = true;

    public LockableAppBarLayoutBehavior() {
        super();
        init();
    }

    public LockableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the drag callback exists whether the behaviour is created in
     * code or inflated from layout attributes.
     */
    private void init() {
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return scrollable;
            }
        });
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Only the start is gated, so a nested scroll accepted before locking keeps moving the bar
        // until it ends.
        return scrollable && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        // Returning false leaves the touch to the bar's children instead of letting the behaviour
        // begin a drag.
        return scrollable && super.onInterceptTouchEvent(parent, child, ev);
    }
}
