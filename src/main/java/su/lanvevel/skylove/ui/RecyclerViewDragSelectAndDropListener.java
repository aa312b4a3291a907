/*
 * Turns a drag that starts on a marked item of a RecyclerView into a gesture whose moves and final
 * drop are reported to a TouchActionListener. onInterceptTouchEvent decides whether to take over a
 * move; once it returns true, RecyclerView sends the rest of the gesture to onTouchEvent, which
 * also auto-scrolls the list while the finger stays near the top or bottom edge. The two scroll
 * runnables stop reposting themselves when the list cannot scroll further.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;

public class RecyclerViewDragSelectAndDropListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView mRecyclerView;
    private TouchActionListener touchActionListener;

    /**
     * One density-independent pixel expressed in pixels, used as the per-frame auto-scroll step.
     */
    int one_DP_in_pixels = 1;

    public interface TouchActionListener {
        boolean canStartDragSelection(View view, int position, MotionEvent e);
        void onDragged(View view, int position, MotionEvent e);

        void onDropped(View view, int position);
    }

    public RecyclerViewDragSelectAndDropListener(Context context, RecyclerView recycleView, TouchActionListener touchActionListener) {
        mRecyclerView = recycleView;
        this.touchActionListener = touchActionListener;

        one_DP_in_pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }

    /**
     * Scrolls up one step and reposts itself each frame until the top is reached or onTouchEvent
     * removes it.
     */
    private Runnable scrollUpRunnable = new Runnable() {
        @Override
        public void run() {
            if (mRecyclerView.canScrollVertically(-1)) {
                mRecyclerView.scrollBy(0, -one_DP_in_pixels);
                mRecyclerView.post(this);
            }
        }
    };

    private Runnable scrollDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (mRecyclerView.canScrollVertically(1)) {
                mRecyclerView.scrollBy(0, one_DP_in_pixels);
                mRecyclerView.post(this);
            }
        }
    };

    /**
     * Adds up the straight segments from the given point through each historical sample of the
     * first pointer and back to its current position. Example: one historical sample at (0,0) with
     * the current point at (6,8) gives 10 + 10 = 20; with no history the result is 0.
     */
    private float getMoveDistance(float eventCurrentX, float eventCurrentY, MotionEvent motionEvent) {
        float distance = 0;
        float eventLastX = eventCurrentX;
        float eventLastY = eventCurrentY;
        for (int i = 0, n = motionEvent.getHistorySize(); i < n; i++) {
            float eventX = motionEvent.getHistoricalX(0, i);
            float eventY = motionEvent.getHistoricalY(0, i);
            float xDiff = eventX - eventLastX;
            float yDiff = eventY - eventLastY;
            distance += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            eventLastX = eventX;
            eventLastY = eventY;
        }
        float xDiff = motionEvent.getX(0) - eventLastX;
        float yDiff = motionEvent.getY(0) - eventLastY;
        distance += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
        return distance;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View view = rv.findChildViewUnder(e.getX(), e.getY());
        int itemPosition = -1;
        if (view != null) {
            itemPosition = rv.getChildAdapterPosition(view);
        }
        // Takes over only a move longer than 10 px over an item whose tag is an AppGalleryMedia
        // with isMain true, and only if the listener agrees; the null check on view comes before
        // the tag cast.
        return e.getAction() == MotionEvent.ACTION_MOVE
                && touchActionListener != null
                && getMoveDistance(e.getX(), e.getY(), e) > 10f
                && view != null
                && ((AppGalleryMedia)view.getTag()).isMain()
                && touchActionListener.canStartDragSelection(view, itemPosition, e);
    }

    @Override
    public void onTouchEvent(final RecyclerView rv, MotionEvent e) {

        // Edge zones are an eighth of the height: with height 800, a finger above 100 scrolls up
        // and one below 700 scrolls down.
        int enableDragThreshold = rv.getHeight() / 8;

        if (e.getY() < enableDragThreshold && mRecyclerView.canScrollVertically(-1)) {
            // Removing before posting keeps at most one copy of each runnable queued, and the
            // opposite direction is cancelled.
            mRecyclerView.removeCallbacks(scrollUpRunnable);
            mRecyclerView.post(scrollUpRunnable);
            mRecyclerView.removeCallbacks(scrollDownRunnable);
        } else if (e.getY() > rv.getHeight() - enableDragThreshold && mRecyclerView.canScrollVertically(1)) {
            mRecyclerView.removeCallbacks(scrollDownRunnable);
            mRecyclerView.post(scrollDownRunnable);
            mRecyclerView.removeCallbacks(scrollUpRunnable);
        } else {
            mRecyclerView.removeCallbacks(scrollUpRunnable);
            mRecyclerView.removeCallbacks(scrollDownRunnable);
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                View view = rv.findChildViewUnder(e.getX(), e.getY());

                int itemPosition = -1;
                if (view != null) itemPosition = rv.getChildAdapterPosition(view);

                if (touchActionListener != null) touchActionListener.onDragged(view, itemPosition, e);

                break;

            // Release stops both auto-scrolls and reports the drop; the view may be null and the
            // position -1 when released over empty space.
            case MotionEvent.ACTION_UP:
                mRecyclerView.removeCallbacks(scrollUpRunnable);
                mRecyclerView.removeCallbacks(scrollDownRunnable);
                View nView = rv.findChildViewUnder(e.getX(), e.getY());

                itemPosition = -1;
                if (nView != null) itemPosition = rv.getChildAdapterPosition(nView);

                if (touchActionListener != null) touchActionListener.onDropped(nView, itemPosition);
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
