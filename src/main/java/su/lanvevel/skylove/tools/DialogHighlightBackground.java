package su.lanvevel.skylove.tools;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import su.lanvevel.skylove.App;

/**
 * Backgrounds for hint dialogs: the whole window is dimmed except a clear hole (an oval or a
 * rounded rectangle) over the view the hint is about. Rects are in window coordinates, as
 * getGlobalVisibleRect gives them.
 */
public final class DialogHighlightBackground {

    private static final int DIM_COLOR = Color.argb(190, 0, 0, 0);
    private static final int BORDER_COLOR = Color.WHITE;

    private DialogHighlightBackground() {
    }

    public static Drawable drawOvalHighlightBackground(RectF highlight) {
        return drawOvalHighlightBackground(highlight, 0f);
    }

    /** borderWidth in px; 0 draws no border around the hole. */
    public static Drawable drawOvalHighlightBackground(RectF highlight, float borderWidth) {
        Point screen = App.getPhysicalScreenSize();
        return new HighlightDrawable(screen.x, screen.y, highlight, true, borderWidth);
    }

    /** Same as the float form, for callers holding a px size from dpToPx. */
    public static Drawable drawOvalHighlightBackground(RectF highlight, int borderWidth) {
        return drawOvalHighlightBackground(highlight, (float) borderWidth);
    }

    public static Drawable drawRectHighlightBackground(RectF highlight) {
        Point screen = App.getPhysicalScreenSize();
        return drawRectHighlightBackground(screen.x, screen.y, highlight);
    }

    /** width and height: the size the dimmed area reports, normally the real screen size. */
    public static Drawable drawRectHighlightBackground(int width, int height, RectF highlight) {
        return new HighlightDrawable(width, height, highlight, false, 0f);
    }

    /**
     * Turns the rect in place into a square around the same centre whose side is the mean of its
     * width and height, so an oval drawn in it comes out as a circle.
     */
    public static void toApproximateSquare(RectF rect) {
        float half = (rect.width() + rect.height()) / 4f;
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        rect.set(centerX - half, centerY - half, centerX + half, centerY + half);
    }

    private static final class HighlightDrawable extends Drawable {
        private final int width;
        private final int height;
        private final RectF hole;
        private final boolean oval;
        private final float cornerRadius;
        private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HighlightDrawable(int width, int height, RectF hole, boolean oval, float borderWidth) {
            this.width = width;
            this.height = height;
            // Copied: callers keep changing their rect after building the background.
            this.hole = new RectF(hole);
            this.oval = oval;
            this.cornerRadius = Math.min(hole.width(), hole.height()) * 0.15f;
            dimPaint.setColor(DIM_COLOR);
            borderPaint.setColor(BORDER_COLOR);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
        }

        @Override
        public void draw(Canvas canvas) {
            // Even-odd filling leaves the hole, which lies inside the outer rectangle, unpainted.
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(new RectF(getBounds()), Path.Direction.CW);
            addHole(path);
            canvas.drawPath(path, dimPaint);
            if (borderPaint.getStrokeWidth() > 0f) {
                Path border = new Path();
                addHole(border);
                canvas.drawPath(border, borderPaint);
            }
        }

        private void addHole(Path target) {
            if (oval) {
                target.addOval(hole, Path.Direction.CW);
            } else {
                target.addRoundRect(hole, cornerRadius, cornerRadius, Path.Direction.CW);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            dimPaint.setAlpha(alpha * Color.alpha(DIM_COLOR) / 255);
            borderPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            dimPaint.setColorFilter(colorFilter);
            borderPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
