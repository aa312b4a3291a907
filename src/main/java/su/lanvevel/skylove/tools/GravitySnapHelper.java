package su.lanvevel.skylove.tools;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a LinearLayoutManager list so an item lines up with the start edge (Gravity.START or TOP)
 * or the end edge (Gravity.END or BOTTOM) instead of the centre as LinearSnapHelper does. The
 * edge can be switched while attached, e.g. to END once the user has scrolled to the end.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private boolean snapToStart;
    @Nullable
    private OrientationHelper verticalHelper;
    @Nullable
    private OrientationHelper horizontalHelper;

    public GravitySnapHelper(int gravity) {
        setGravity(gravity);
    }

    public void setGravity(int gravity) {
        if (gravity == Gravity.START || gravity == Gravity.TOP) {
            snapToStart = true;
        } else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
            snapToStart = false;
        } else {
            throw new IllegalArgumentException("gravity must be START, TOP, END or BOTTOM");
        }
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance(targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distance(targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = linear.canScrollHorizontally()
                ? getHorizontalHelper(linear) : getVerticalHelper(linear);
        return snapToStart ? findStartView(linear, helper) : findEndView(linear, helper);
    }

    private int distance(View view, OrientationHelper helper) {
        return snapToStart
                ? helper.getDecoratedStart(view) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(view) - helper.getEndAfterPadding();
    }

    /** The first item if at least half of it shows, else the next one. */
    @Nullable
    private View findStartView(LinearLayoutManager layoutManager, OrientationHelper helper) {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // The list cannot scroll further once its last item is fully shown: no snapping there.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }
        View child = layoutManager.findViewByPosition(first);
        if (child == null) {
            return null;
        }
        int shown = helper.getDecoratedEnd(child) - helper.getStartAfterPadding();
        return shown * 2 >= helper.getDecoratedMeasurement(child)
                ? child : layoutManager.findViewByPosition(first + 1);
    }

    /** The last item if at least half of it shows, else the one before. */
    @Nullable
    private View findEndView(LinearLayoutManager layoutManager, OrientationHelper helper) {
        int last = layoutManager.findLastVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION) {
            return null;
        }
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            return null;
        }
        View child = layoutManager.findViewByPosition(last);
        if (child == null) {
            return null;
        }
        int shown = helper.getEndAfterPadding() - helper.getDecoratedStart(child);
        return shown * 2 >= helper.getDecoratedMeasurement(child)
                ? child : layoutManager.findViewByPosition(last - 1);
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
