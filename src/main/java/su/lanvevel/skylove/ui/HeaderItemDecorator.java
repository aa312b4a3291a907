package su.lanvevel.skylove.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the section headers of a HeaderListViewAdapter in a vertical list: each header in a gap
 * above its section's first row, and the header of the section at the top of the list pinned to
 * the top edge until the next section's header pushes it out.
 */
public class HeaderItemDecorator extends RecyclerView.ItemDecoration {

    private final HeaderListViewAdapter adapter;
    /** One header holder, bound again for every header drawn or measured. */
    private RecyclerView.ViewHolder headerHolder;

    public HeaderItemDecorator(HeaderListViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && adapter.hasHeader(position)) {
            outRect.top = headerFor(parent, position).getHeight();
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.hasHeader(position)) {
                View header = headerFor(parent, position);
                drawHeader(canvas, header, child.getTop() + child.getTranslationY() - header.getHeight());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View topChild = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > 0 && (topChild == null || child.getTop() < topChild.getTop())) {
                topChild = child;
            }
        }
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        int sectionStart = findSectionStart(parent, topPosition);
        if (sectionStart == RecyclerView.NO_POSITION) {
            return;
        }

        View sticky = headerFor(parent, sectionStart);
        int stickyHeight = sticky.getHeight();
        // The next section's header, drawn above its row, pushes the pinned one up as it arrives.
        float offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == sectionStart || !adapter.hasHeader(position)) {
                continue;
            }
            View nextHeader = headerFor(parent, position);
            float nextHeaderTop = child.getTop() + child.getTranslationY() - nextHeader.getHeight();
            if (nextHeaderTop > 0 && nextHeaderTop < stickyHeight) {
                offset = Math.min(offset, nextHeaderTop - stickyHeight);
            }
        }
        // headerFor reused the holder for the other headers; bind it to the pinned one again.
        sticky = headerFor(parent, sectionStart);
        drawHeader(canvas, sticky, offset);
    }

    /**
     * The adapter position of the row that starts the section holding position: the nearest row
     * at or above it on screen with a header. Above means a higher position in a reverse layout.
     */
    private int findSectionStart(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int step = lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getReverseLayout() ? 1 : -1;
        for (int p = position; p >= 0 && p < adapter.getItemCount(); p += step) {
            if (adapter.hasHeader(p)) {
                return p;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Binds the shared header holder to position, then measures and lays it out at the list's
     * width.
     */
    @SuppressWarnings("unchecked")
    private View headerFor(RecyclerView parent, int position) {
        if (headerHolder == null) {
            headerHolder = adapter.createHeaderHolder(parent);
            // A header made without a parent has no layout params, and a TextView in it fails
            // on setText after its first layout.
            if (headerHolder.itemView.getLayoutParams() == null) {
                headerHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        adapter.bindHeader(headerHolder, position);
        View header = headerHolder.itemView;
        // While the list measures itself its own width is not set yet; the layout manager's is.
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int parentWidth = lm != null ? lm.getWidth() : parent.getWidth();
        int width = parentWidth - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(parent.getPaddingLeft(), 0, parent.getPaddingLeft() + header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private void drawHeader(Canvas canvas, View header, float top) {
        canvas.save();
        canvas.translate(header.getLeft(), top);
        header.draw(canvas);
        canvas.restore();
    }
}
