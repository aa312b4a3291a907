// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar, not served): a horizontal
// bar with two thumbs that select a range [minimum, maximum] of whole numbers between the bar's
// min and max values. Dragging a thumb reports valueChanged; letting it go reports finalValue.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * Draws a plain gray bar and accent-colored thumbs from code alone: the AttributeSet goes only to
 * View, so the library's XML attributes for range, start values, colors and thumb drawables have
 * no effect here, unlike the real bar, which reads them.
 */
public class CrystalRangeSeekbar extends View {

    private static final int NONE = -1, MIN_THUMB = 0, MAX_THUMB = 1;

    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    // the selected range, always minValue <= selectedMin <= selectedMax <= maxValue
    private float selectedMin = 0f;
    private float selectedMax = 100f;

    private int pressedThumb = NONE;

    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float barHeight;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = dp(12);
        barHeight = dp(4);
        int accent = themeColor(context, android.R.attr.colorAccent, Color.rgb(0x3f, 0x51, 0xb5));
        barPaint.setColor(Color.LTGRAY);
        highlightPaint.setColor(accent);
        thumbPaint.setColor(accent);
    }

    // Setters return the bar so calls can be chained; min/max start values take effect on apply().

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /**
     * Commits the range and the start values: start values outside the range are clamped into it.
     */
    public void apply() {
        if (maxValue < minValue) {
            float swap = maxValue;
            maxValue = minValue;
            minValue = swap;
        }
        selectedMin = clamp(Math.round(minStartValue), minValue, maxValue);
        selectedMax = clamp(Math.round(maxStartValue), selectedMin, maxValue);
        invalidate();
        notifyChanged();
    }

    /** The listener is told the current range at once, then on every change. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
        notifyChanged();
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth() + (int) (4 * thumbRadius), widthMeasureSpec);
        int height = resolveSize((int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = barLeft();
        float right = barRight();
        canvas.drawRect(left, centerY - barHeight / 2, right, centerY + barHeight / 2, barPaint);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        canvas.drawRect(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2, highlightPaint);
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = thumbAt(event.getX());
                if (pressedThumb == NONE) {
                    return false;
                }
                setPressed(true);
                if (getParent() != null) {
                    // a scrolling parent must not take the drag away
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != NONE) {
                    moveThumb(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != NONE) {
                    moveThumb(event.getX());
                    pressedThumb = NONE;
                    setPressed(false);
                    if (finalValueListener != null) {
                        finalValueListener.finalValue(Math.round(selectedMin), Math.round(selectedMax));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The thumb nearest to x (within reach of a finger); when the thumbs overlap, the one that
     * can still move toward x.
     */
    private int thumbAt(float x) {
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        float reach = thumbRadius * 2;
        boolean nearMin = Math.abs(x - minX) <= reach;
        boolean nearMax = Math.abs(x - maxX) <= reach;
        if (nearMin && nearMax) {
            if (minX == maxX) {
                return x < minX ? MIN_THUMB : MAX_THUMB;
            }
            return Math.abs(x - minX) <= Math.abs(x - maxX) ? MIN_THUMB : MAX_THUMB;
        }
        return nearMin ? MIN_THUMB : nearMax ? MAX_THUMB : NONE;
    }

    private void moveThumb(float x) {
        float value = Math.round(xToValue(x));
        float oldMin = selectedMin;
        float oldMax = selectedMax;
        if (pressedThumb == MIN_THUMB) {
            selectedMin = clamp(value, minValue, selectedMax);
        } else {
            selectedMax = clamp(value, selectedMin, maxValue);
        }
        if (oldMin != selectedMin || oldMax != selectedMax) {
            invalidate();
            notifyChanged();
        }
    }

    private void notifyChanged() {
        if (changeListener != null) {
            changeListener.valueChanged(Math.round(selectedMin), Math.round(selectedMax));
        }
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float range = maxValue - minValue;
        float fraction = range > 0 ? (value - minValue) / range : 0f;
        return barLeft() + fraction * (barRight() - barLeft());
    }

    private float xToValue(float x) {
        float width = barRight() - barLeft();
        float fraction = width > 0 ? clamp((x - barLeft()) / width, 0f, 1f) : 0f;
        return minValue + fraction * (maxValue - minValue);
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }
}
