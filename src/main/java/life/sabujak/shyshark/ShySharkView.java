package life.sabujak.shyshark;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import life.sabujak.shyshark.listener.OnSwipeListener;

/**
 * A deck of cards built from a RecyclerView adapter. The card at the top position lies on top,
 * with the next one under it. Dragging the top card moves and tilts it; let go past a third of
 * the view's width (or flung sideways) it flies out, otherwise it springs back. performSwipe
 * throws it out from code. Each swipe reports the card's position and direction to the listener
 * and the next card becomes the top one.
 *
 * The top position only moves forward, by swipes; adapter changes rebind the cards from that
 * position on. Drags are reported as a direction and a share of the swipe distance (0..1), and a
 * card that springs back reports 0 once it is back. A tap (a touch let go without dragging)
 * reports a horizontal drag of 0 twice, for its start and its end; LikeActivity takes two zeros
 * in a row as a tap on the card.
 */
public class ShySharkView extends FrameLayout {

    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_TOP = 3;
    public static final int DIRECTION_BOTTOM = 4;

    /** Cards kept in the view: the top one and the one revealed when it leaves. */
    private static final int VISIBLE_CARDS = 2;
    /** Share of the width a card must be dragged to be swiped. */
    private static final float SWIPE_THRESHOLD = 1f / 3;
    private static final float MAX_ROTATION = 15; // degrees, at the swipe threshold
    private static final long ANIMATION_DURATION = 250; // ms

    private RecyclerView.Adapter adapter;
    private OnSwipeListener onSwipeListener;
    private int topPosition = 0;
    /** Cards on screen by adapter position. */
    private final SparseArray<RecyclerView.ViewHolder> cards = new SparseArray<>();
    /** Cards that left the screen, reused for new positions of the same view type. */
    private final List<RecyclerView.ViewHolder> spareCards = new ArrayList<>();
    private boolean animating = false;
    /** Data changed while a card was moving; the cards are refreshed when it stops. */
    private boolean refreshPending = false;

    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX, downY;
    private boolean dragging = false;
    private boolean horizontalReported = false;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh(true);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (int p = positionStart; p < positionStart + itemCount; p++) {
                RecyclerView.ViewHolder holder = cards.get(p);
                if (holder != null && holder.getItemViewType() == adapter.getItemViewType(p)) {
                    adapter.bindViewHolder(holder, p);
                } else if (holder != null) {
                    refresh(true);
                    return;
                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh(true);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh(true);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refresh(true);
        }
    };

    public ShySharkView(@NonNull Context context) {
        this(context, null);
    }

    public ShySharkView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        // Cancelled animations skip their end actions, which belong to the old adapter.
        for (int i = 0; i < getChildCount(); i++) {
            resetCard(getChildAt(i));
        }
        removeAllViews();
        animating = false;
        refreshPending = false;
        cards.clear();
        spareCards.clear();
        topPosition = 0;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
            refresh(false);
        }
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * Throws the top card out to the given side (DIRECTION_LEFT or DIRECTION_RIGHT) as if it had
     * been swiped. Ignored while there is no top card or a card is still moving.
     */
    public void performSwipe(int direction) {
        View top = topCard();
        if (top == null || animating || dragging) {
            return;
        }
        flyOut(top, direction);
    }

    private View topCard() {
        RecyclerView.ViewHolder holder = cards.get(topPosition);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Makes the views match the cards from the top position on: keeps cards whose position and
     * view type still match, binds new ones (from spares where possible), and keeps the top card
     * drawn last. rebind also rebinds the kept cards, after the data changed.
     */
    @SuppressWarnings("unchecked")
    private void refresh(boolean rebind) {
        if (adapter == null) {
            return;
        }
        // Retiring the moving card would cancel its animation, and its end action with it.
        if (animating) {
            refreshPending = true;
            return;
        }
        int count = adapter.getItemCount();
        SparseArray<RecyclerView.ViewHolder> wanted = new SparseArray<>();
        for (int p = topPosition; p < Math.min(count, topPosition + VISIBLE_CARDS); p++) {
            RecyclerView.ViewHolder holder = cards.get(p);
            int viewType = adapter.getItemViewType(p);
            if (holder != null && holder.getItemViewType() == viewType) {
                cards.remove(p);
                if (rebind) {
                    adapter.bindViewHolder(holder, p);
                }
            } else {
                holder = obtainCard(viewType);
                adapter.bindViewHolder(holder, p);
            }
            wanted.put(p, holder);
        }
        for (int i = 0; i < cards.size(); i++) {
            retire(cards.valueAt(i));
        }
        cards.clear();
        // Deeper cards first, so the top card ends up as the last child and is drawn over them.
        for (int i = wanted.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = wanted.valueAt(i);
            cards.put(wanted.keyAt(i), holder);
            int expectedIndex = wanted.size() - 1 - i;
            if (holder.itemView.getParent() != this) {
                addView(holder.itemView, Math.min(expectedIndex, getChildCount()));
            } else if (indexOfChild(holder.itemView) != expectedIndex) {
                removeView(holder.itemView);
                addView(holder.itemView, Math.min(expectedIndex, getChildCount()));
            }
        }
    }

    private RecyclerView.ViewHolder obtainCard(int viewType) {
        for (int i = 0; i < spareCards.size(); i++) {
            if (spareCards.get(i).getItemViewType() == viewType) {
                return spareCards.remove(i);
            }
        }
        return adapter.createViewHolder(this, viewType);
    }

    private void retire(RecyclerView.ViewHolder holder) {
        removeView(holder.itemView);
        resetCard(holder.itemView);
        spareCards.add(holder);
    }

    private static void resetCard(View card) {
        card.animate().cancel();
        card.setTranslationX(0);
        card.setTranslationY(0);
        card.setRotation(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null || animating) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                horizontalReported = false;
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                super.dispatchTouchEvent(ev);
                // Claims the gesture even if no card view wants it, to see the drag.
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // The card's own views lose the gesture from here on.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    top.setTranslationX(dx);
                    top.setTranslationY(dy);
                    top.setRotation(MAX_ROTATION * dx / swipeDistance());
                    reportDrag(dx, dy);
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = dragging;
                dragging = false;
                float dx = ev.getX() - downX;
                float velocityX = 0;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityX = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                if (!wasDragging) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        reportHorizontal(DIRECTION_NONE, 0);
                        reportHorizontal(DIRECTION_NONE, 0);
                    }
                    return super.dispatchTouchEvent(ev);
                }
                boolean fling = Math.abs(velocityX) > minFlingVelocity * 8 && Math.signum(velocityX) == Math.signum(dx);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (Math.abs(dx) >= swipeDistance() || fling) && dx != 0) {
                    flyOut(top, dx < 0 ? DIRECTION_LEFT : DIRECTION_RIGHT);
                } else {
                    springBack(top, dx < 0 ? DIRECTION_LEFT : DIRECTION_RIGHT);
                }
                return true;
            }
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    private float swipeDistance() {
        return Math.max(getWidth() * SWIPE_THRESHOLD, 1);
    }

    private void reportDrag(float dx, float dy) {
        // A drag never reports a horizontal 0, which would read as half of a tap.
        if (dx != 0) {
            horizontalReported = true;
            reportHorizontal(dx < 0 ? DIRECTION_LEFT : DIRECTION_RIGHT, Math.abs(dx) / swipeDistance());
        }
        if (onSwipeListener != null) {
            onSwipeListener.onChangeVerticalDrag(dy < 0 ? DIRECTION_TOP : DIRECTION_BOTTOM,
                    Math.min(1f, Math.abs(dy) / swipeDistance()));
        }
    }

    private void reportHorizontal(int direction, float share) {
        if (onSwipeListener != null) {
            onSwipeListener.onChangeHorizontalDrag(direction, Math.min(1f, share));
        }
    }

    private void springBack(View card, int direction) {
        animating = true;
        card.animate().translationX(0).translationY(0).rotation(0).setDuration(ANIMATION_DURATION)
                .withEndAction(() -> {
                    animating = false;
                    if (refreshPending) {
                        refreshPending = false;
                        refresh(true);
                    }
                    // Clears what the drag reported; a drag with no sideways part reported nothing.
                    if (horizontalReported) {
                        reportHorizontal(direction, 0);
                    }
                }).start();
    }

    private void flyOut(final View card, final int direction) {
        animating = true;
        final int position = topPosition;
        float sign = direction == DIRECTION_LEFT ? -1 : 1;
        // Far enough that even the tilted card is fully off screen.
        float distance = getWidth() + card.getWidth();
        card.animate().translationX(sign * distance).rotation(sign * MAX_ROTATION * 2)
                .setDuration(ANIMATION_DURATION)
                .withEndAction(() -> {
                    animating = false;
                    topPosition = position + 1;
                    refresh(refreshPending);
                    refreshPending = false;
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwiped(position, direction);
                    }
                }).start();
    }
}
