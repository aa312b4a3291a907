/*
 * The shader keeps the tile for the drawable's whole life and draw fills the current bounds with
 * it, so the tiles are laid from the canvas origin rather than from the bounds' corner, as the
 * shader has no local matrix.
 */
package su.lanvevel.skylove.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A background drawable that repeats a bitmap tile over its bounds and rounds the corners with
 * the given radius in px.
 */
public class CurvedAndTiled extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;

    public CurvedAndTiled(Bitmap tile, float cornerRadius) {
        this.cornerRadius = cornerRadius;
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Bounds are read on every draw, so a resize needs no extra call.
        rect.set(getBounds());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // Alpha and the colour filter live on the paint, so the drawable must redraw for either
        // change to show.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
