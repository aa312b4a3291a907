package su.lanvevel.skylove.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import su.lanvevel.skylove.R;

/**
 * A horizontal seek bar with one or more thumbs on one scale (0..100 by default). A touch grabs
 * the closest thumb, moves it to the finger and drags it; thumbs never pass each other. Values
 * are continuous. The listener hears onCreate once the bar has a size, then onSeekStart, onSeek
 * and onSeekStop for each drag.
 *
 * The bar starts with one thumb; getThumbAt(i) adds thumbs up to i, so a two-thumb range bar is
 * set up by giving thumb 1 a value in onCreate.
 */
public class RangeSeekBar extends View {

    static final int EVENT_CREATE = 0;
    static final int EVENT_SEEK_START = 1;
    static final int EVENT_SEEK = 2;
    static final int EVENT_SEEK_STOP = 3;

    private final List<Thumb> thumbs = new ArrayList<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable thumbDrawable;
    private float scaleRangeMin;
    private float scaleRangeMax;
    /** Inset of the bar's ends from the view's sides; negative means half the thumb width. */
    private float canvasSideOffset = -1;
    private int currentThumbIndex = 0;
    private boolean created = false;
    private RangeSeekBarListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 100, R.drawable.seek_thumb);
    }

    RangeSeekBar(Context context, AttributeSet attrs, float scaleRangeMin, float scaleRangeMax, int thumbResId) {
        super(context, attrs);
        this.scaleRangeMin = scaleRangeMin;
        this.scaleRangeMax = scaleRangeMax;
        thumbDrawable = ContextCompat.getDrawable(context, thumbResId);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.light));
        rangePaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        thumbs.add(new Thumb(thumbDrawable));
        setFocusable(true);
    }

    public void setListener(RangeSeekBarListener listener) {
        this.listener = listener;
    }

    /**
     * Insets the bar's ends by half of thumbWidth, so a thumb at either end stays inside the
     * view. A width of 0 or less keeps the default, half of this bar's own thumb.
     */
    public void setCanvasSideOffsetToHalfThumb(int thumbWidth) {
        canvasSideOffset = thumbWidth > 0 ? thumbWidth / 2f : -1;
        updateThumbBounds();
        invalidate();
    }

    public float getScaleRangeMin() {
        return scaleRangeMin;
    }

    public float getScaleRangeMax() {
        return scaleRangeMax;
    }

    public Thumb getThumbAt(int index) {
        while (thumbs.size() <= index) {
            thumbs.add(new Thumb(thumbDrawable));
        }
        return thumbs.get(index);
    }

    /** Hands a listener event on; ChatBrightnessRangeSeekBar sends it to its own listener type. */
    void dispatch(int event, int index, float value) {
        if (listener == null) {
            return;
        }
        switch (event) {
            case EVENT_CREATE: listener.onCreate(this, index, value); break;
            case EVENT_SEEK_START: listener.onSeekStart(this, index, value); break;
            case EVENT_SEEK: listener.onSeek(this, index, value); break;
            default: listener.onSeekStop(this, index, value); break;
        }
    }

    private int thumbWidth(Thumb thumb) {
        int w = thumb.drawable == null ? -1 : thumb.drawable.getIntrinsicWidth();
        // A drawable without an intrinsic size (a plain shape) gets a 24 dp thumb.
        return w > 0 ? w : (int) (24 * getResources().getDisplayMetrics().density);
    }

    private int thumbHeight(Thumb thumb) {
        int h = thumb.drawable == null ? -1 : thumb.drawable.getIntrinsicHeight();
        return h > 0 ? h : (int) (24 * getResources().getDisplayMetrics().density);
    }

    private float sideOffset() {
        return canvasSideOffset >= 0 ? canvasSideOffset : thumbWidth(thumbs.get(0)) / 2f;
    }

    private float pixelMin() {
        return getPaddingLeft() + sideOffset();
    }

    private float pixelMax() {
        return getWidth() - getPaddingRight() - sideOffset();
    }

    private float valueToPixel(float value) {
        float range = scaleRangeMax - scaleRangeMin;
        return range == 0 ? pixelMin() : pixelMin() + (value - scaleRangeMin) * (pixelMax() - pixelMin()) / range;
    }

    private float pixelToValue(float x) {
        float pixels = pixelMax() - pixelMin();
        return pixels <= 0 ? scaleRangeMin : scaleRangeMin + (x - pixelMin()) * (scaleRangeMax - scaleRangeMin) / pixels;
    }

    private void updateThumbBounds() {
        for (Thumb thumb : thumbs) {
            thumb.updateBounds();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = getPaddingTop() + getPaddingBottom() + thumbHeight(thumbs.get(0));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateThumbBounds();
        // Values survive resizes; onCreate is sent once, when the bar first has a size.
        if (!created && w > 0) {
            created = true;
            dispatch(EVENT_CREATE, currentThumbIndex, thumbs.get(currentThumbIndex).value);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(pixelMin(), y, pixelMax(), y, trackPaint);
        // One thumb fills from the start of the bar; several fill between the outermost ones.
        float from = thumbs.size() == 1 ? pixelMin() : Float.MAX_VALUE;
        float to = pixelMin();
        for (Thumb thumb : thumbs) {
            from = Math.min(from, thumb.getPosition());
            to = Math.max(to, thumb.getPosition());
        }
        canvas.drawLine(from, y, to, y, rangePaint);
        for (Thumb thumb : thumbs) {
            if (thumb.drawable != null) {
                thumb.updateBounds();
                thumb.drawable.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentThumbIndex = closestThumbIndex(x);
                // The page around the bar must not take the drag over.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveCurrentThumb(x);
                setPressed(true);
                dispatch(EVENT_SEEK_START, currentThumbIndex, thumbs.get(currentThumbIndex).value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveCurrentThumb(x);
                dispatch(EVENT_SEEK, currentThumbIndex, thumbs.get(currentThumbIndex).value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                dispatch(EVENT_SEEK_STOP, currentThumbIndex, thumbs.get(currentThumbIndex).value);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Among thumbs at the same spot, a touch right of it takes the last one and a touch left of it
     * the first, so stacked thumbs can be pulled apart in either direction.
     */
    private int closestThumbIndex(float x) {
        int closest = 0;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < thumbs.size(); i++) {
            float distance = Math.abs(thumbs.get(i).getPosition() - x);
            boolean tieToRight = distance == best && x > thumbs.get(i).getPosition();
            if (distance < best || tieToRight) {
                best = distance;
                closest = i;
            }
        }
        return closest;
    }

    private void moveCurrentThumb(float x) {
        float low = pixelMin();
        float high = pixelMax();
        // Neighbours bound the move, so thumb order never changes.
        if (currentThumbIndex > 0) {
            low = Math.max(low, thumbs.get(currentThumbIndex - 1).getPosition());
        }
        if (currentThumbIndex < thumbs.size() - 1) {
            high = Math.min(high, thumbs.get(currentThumbIndex + 1).getPosition());
        }
        thumbs.get(currentThumbIndex).setValue(pixelToValue(Math.max(low, Math.min(high, x))));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        int[] state = getDrawableState();
        for (Thumb thumb : thumbs) {
            if (thumb.drawable != null && thumb.drawable.isStateful()) {
                thumb.drawable.setState(state);
            }
        }
    }

    public interface RangeSeekBarListener {
        void onCreate(RangeSeekBar rangeSeekBar, int index, float value);
        void onSeek(RangeSeekBar rangeSeekBar, int index, float value);
        void onSeekStart(RangeSeekBar rangeSeekBar, int index, float value);
        void onSeekStop(RangeSeekBar rangeSeekBar, int index, float value);
    }

    /**
     * One thumb. Its value is on the bar's scale; its pixel position follows from the value and
     * the current size, and its drawable's bounds are kept centred on that position.
     */
    public class Thumb {
        private Drawable drawable;
        private float value;

        Thumb(Drawable drawable) {
            // A copy per thumb, so the pressed state of one does not show on the others.
            this.drawable = drawable == null || drawable.getConstantState() == null
                    ? drawable : drawable.getConstantState().newDrawable().mutate();
            this.value = scaleRangeMin;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            updateBounds();
            invalidate();
        }

        public float getValue() {
            return value;
        }

        /** Sets the value without telling the listener; it is clamped to the scale. */
        public void setValue(float value) {
            this.value = Math.max(scaleRangeMin, Math.min(scaleRangeMax, value));
            updateBounds();
            invalidate();
        }

        public float getPosition() {
            return valueToPixel(value);
        }

        void updateBounds() {
            if (drawable == null) {
                return;
            }
            int w = thumbWidth(this);
            int h = thumbHeight(this);
            int left = (int) (getPosition() - w / 2f);
            int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
            drawable.setBounds(left, top, left + w, top + h);
        }
    }
}
