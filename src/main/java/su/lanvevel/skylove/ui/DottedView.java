package su.lanvevel.skylove.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import su.lanvevel.skylove.R;

/**
 * A dotted line of round dots along the view's longer side, centred across the shorter one. The
 * dot diameter is the shorter side (at most 4 dp) and the gap equals the diameter. The colour is
 * android:color when set.
 */
public class DottedView extends View {

    private static final int[] COLOR_ATTR = {android.R.attr.color};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxDiameter;

    public DottedView(Context context) {
        this(context, null);
    }

    public DottedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxDiameter = 4 * getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, COLOR_ATTR);
        paint.setColor(ta.getColor(0, ContextCompat.getColor(context, R.color.middle)));
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives a one-dot-thick line.
        int thickness = (int) Math.ceil(maxDiameter);
        setMeasuredDimension(resolveSize(thickness, widthMeasureSpec), resolveSize(thickness, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        boolean horizontal = width >= height;
        float length = horizontal ? width : height;
        float diameter = Math.min(horizontal ? height : width, maxDiameter);
        if (diameter <= 0) {
            return;
        }
        float radius = diameter / 2;
        // Dots fill the length; leftover space is split between both ends.
        int count = (int) ((length + diameter) / (2 * diameter));
        float start = (length - (count * 2 - 1) * diameter) / 2 + radius;
        float across = (horizontal ? getPaddingTop() + height / 2f : getPaddingLeft() + width / 2f);
        for (int i = 0; i < count; i++) {
            float along = start + i * 2 * diameter;
            if (horizontal) {
                canvas.drawCircle(getPaddingLeft() + along, across, radius, paint);
            } else {
                canvas.drawCircle(across, getPaddingTop() + along, radius, paint);
            }
        }
    }
}
