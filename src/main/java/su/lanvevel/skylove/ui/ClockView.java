/*
 * setHourAmount stores one int and invalidates, and onDraw redraws everything from it: sectors
 * first, then the face ring and ticks on top. Centre and radius are worked out from the size and
 * padding at each draw, so the face follows whatever size the layout gives it.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import su.lanvevel.skylove.R;

/**
 * A clock face showing an event's duration: a sector from 12 o'clock covering hourAmount hours.
 * Durations over 12 hours fill the face and draw the remaining hours as an inner sector.
 */
public class ClockView extends View {

    private static final int HOURS_ON_FACE = 12;

    /** Starts at the duration picker's minimum. */
    private int hourAmount = 2;

    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        facePaint.setStyle(Paint.Style.STROKE);
        facePaint.setStrokeWidth(2 * density);
        facePaint.setColor(ContextCompat.getColor(context, R.color.middle));
        sectorPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        tickPaint.setStrokeWidth(2 * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(ContextCompat.getColor(context, R.color.dark));
    }

    public int getHourAmount() {
        return hourAmount;
    }

    public void setHourAmount(int hourAmount) {
        // Negatives become 0; nothing caps large values here, but onDraw shows at most 24 hours,
        // 12 on the outer sector and 12 on the inner one.
        this.hourAmount = Math.max(0, hourAmount);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A square face: wrap_content falls back to 120 dp.
        int fallback = (int) (120 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        int side = Math.min(width, height);
        // An EXACTLY dimension keeps its size and the other takes the smaller side; at density 3
        // (fallback 360 px), width exactly 300 px and height wrap_content with 500 px available
        // give 300 x 300.
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : side,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the smaller padded side minus the stroke width, so the ring stays inside the
        // padding; a 120 x 120 view with no padding and a 6 px stroke gives radius 54.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - facePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }

        // Outer sector: up to 12 hours, 30 degrees each, clockwise from 12 o'clock (-90).
        int outerHours = Math.min(hourAmount, HOURS_ON_FACE);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // 30 degrees per hour, so 5 hours sweeps 150 degrees; useCenter true makes a pie wedge
        // rather than a bare arc.
        canvas.drawArc(oval, -90, outerHours * 360f / HOURS_ON_FACE, true, sectorPaint);
        // Hours past 12 go on a second, half-size round with a lighter shade.
        int innerHours = Math.min(hourAmount - outerHours, HOURS_ON_FACE);
        if (innerHours > 0) {
            int alpha = sectorPaint.getAlpha();
            sectorPaint.setAlpha(alpha / 2);
            oval.inset(radius / 2, radius / 2);
            canvas.drawArc(oval, -90, innerHours * 360f / HOURS_ON_FACE, true, sectorPaint);
            // The paint is kept between frames, so its alpha is put back; otherwise every draw
            // over 12 hours would halve it again.
            sectorPaint.setAlpha(alpha);
        }

        // The ring is drawn after the sectors so it covers their outer edges.
        canvas.drawCircle(cx, cy, radius, facePaint);
        // Hour ticks: a longer one every 3 hours.
        for (int hour = 0; hour < HOURS_ON_FACE; hour++) {
            // Subtracting 90 degrees puts hour 0 at the top, matching the sectors' start angle.
            double angle = Math.toRadians(hour * 360.0 / HOURS_ON_FACE - 90);
            // Hours 0, 3, 6 and 9 start at 0.8 of the radius, the others at 0.88; every tick ends
            // on the ring.
            float inner = radius * (hour % 3 == 0 ? 0.8f : 0.88f);
            canvas.drawLine(cx + (float) Math.cos(angle) * inner, cy + (float) Math.sin(angle) * inner,
                    cx + (float) Math.cos(angle) * radius, cy + (float) Math.sin(angle) * radius, tickPaint);
        }
    }
}
