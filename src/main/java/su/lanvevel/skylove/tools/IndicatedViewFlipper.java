package su.lanvevel.skylove.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import su.lanvevel.skylove.R;

/**
 * A ViewFlipper that draws a row of dots along its bottom edge, one per indicator position, with
 * the current one highlighted: one dot per child, the shown child's dot highlighted. Dots are
 * drawn in dispatchDraw, which runs even for a view group without a background.
 */
public class IndicatedViewFlipper extends ViewFlipper {

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Dot radius and the gap between dot edges, in px. */
    protected final float dotRadius;
    protected final float dotGap;

    public IndicatedViewFlipper(Context context) {
        this(context, null);
    }

    public IndicatedViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        dotGap = 6 * density;
        activePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        inactivePaint.setColor(ContextCompat.getColor(context, R.color.middle));
    }

    /** Number of dots. */
    protected int getIndicatorCount() {
        return getChildCount();
    }

    /** Index of the highlighted dot. */
    protected int getIndicatorPosition() {
        return getDisplayedChild();
    }

    /** Height the row of dots needs, including a gap above and below. */
    protected int getIndicatorHeight() {
        return (int) Math.ceil(2 * dotRadius + 2 * dotGap);
    }

    /** Width the row of dots needs. */
    protected int getIndicatorWidth() {
        int count = getIndicatorCount();
        return count == 0 ? 0 : (int) Math.ceil(count * 2 * dotRadius + (count - 1) * dotGap);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getIndicatorCount();
        // A single page needs no indicator.
        if (count < 2) {
            return;
        }
        float x = (getWidth() - getIndicatorWidth()) / 2f + dotRadius;
        float y = getHeight() - getPaddingBottom() - dotGap - dotRadius;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, dotRadius, i == getIndicatorPosition() ? activePaint : inactivePaint);
            x += 2 * dotRadius + dotGap;
        }
    }
}
