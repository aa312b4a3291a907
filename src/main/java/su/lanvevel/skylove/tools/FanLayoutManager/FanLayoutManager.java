package su.lanvevel.skylove.tools.FanLayoutManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal RecyclerView layout of same-size items side by side, the selected one scaled up in
 * the middle. With fan radius on, the items lie on an arc below the list and tilt away from the
 * middle, like cards held in a hand. After a user scroll the list settles on the nearest item.
 */
public class FanLayoutManager extends RecyclerView.LayoutManager {

    private static final float SELECTED_SCALE = 1.2f;

    private final FanLayoutManagerSettings settings;
    private final int itemWidth;
    private final int itemHeight;
    /** Distance scrolled from item 0 being in the middle, in px. */
    private int scrollOffset = 0;
    private int selectedPosition = RecyclerView.NO_POSITION;
    private RecyclerView recyclerView;

    public FanLayoutManager(Context context, FanLayoutManagerSettings settings) {
        this.settings = settings;
        itemWidth = Math.max(1, Math.round(settings.getViewWidthPx()));
        itemHeight = Math.max(1, Math.round(settings.getViewHeightPx()));
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /** Selects the item and scrolls it to the middle, smoothly once the list is on screen. */
    public void switchItem(RecyclerView recyclerView, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        selectedPosition = position;
        int target = position * itemWidth;
        if (getChildCount() == 0 || recyclerView.getWidth() == 0) {
            scrollOffset = target;
            requestLayout();
        } else {
            recyclerView.smoothScrollBy(target - scrollOffset, 0);
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        scrollOffset = position * itemWidth;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        scrollOffset = Math.min(scrollOffset, maxOffset(state.getItemCount()));
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int newOffset = Math.max(0, Math.min(scrollOffset + dx, maxOffset(state.getItemCount())));
        int consumed = newOffset - scrollOffset;
        scrollOffset = newOffset;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Settle on the nearest item so one always sits in the middle.
        if (state != RecyclerView.SCROLL_STATE_IDLE || recyclerView == null) {
            return;
        }
        int nearest = Math.round(scrollOffset / (float) itemWidth) * itemWidth;
        if (nearest != scrollOffset) {
            recyclerView.smoothScrollBy(nearest - scrollOffset, 0);
        }
    }

    private int maxOffset(int itemCount) {
        return Math.max(0, (itemCount - 1) * itemWidth);
    }

    /** Lays out again every item that intersects the list; there are few, so no reuse is tried. */
    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth();
        int height = getHeight();
        int middle = width / 2;
        // The arc's radius is the list's width, so the outermost visible items tilt about 30°.
        float radius = Math.max(width, itemWidth);

        int first = Math.max(0, (scrollOffset - middle) / itemWidth - 1);
        int last = Math.min(itemCount - 1, (scrollOffset + middle) / itemWidth + 1);
        for (int position = first; position <= last; position++) {
            int centerX = middle + position * itemWidth - scrollOffset;
            if (centerX + itemWidth < 0 || centerX - itemWidth > width) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));

            int top = (height - itemHeight) / 2;
            float rotation = 0f;
            if (settings.isFanRadius()) {
                double angle = (centerX - middle) / radius;
                top += Math.round(radius * (1 - Math.cos(angle)));
                rotation = (float) Math.toDegrees(angle);
            }
            layoutDecorated(child, centerX - itemWidth / 2, top, centerX + itemWidth / 2, top + itemHeight);

            child.setPivotX(itemWidth / 2f);
            child.setPivotY(itemHeight);
            child.setRotation(rotation);
            float scale = position == selectedPosition ? SELECTED_SCALE : 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setSelected(position == selectedPosition);
        }
        // Views scrapped above and not laid out again go back to the pool.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }
}
