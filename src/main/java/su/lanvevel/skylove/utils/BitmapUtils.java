package su.lanvevel.skylove.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Bitmap helpers.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Returns a copy of source with the drawable painted over its bottom: stretched to the full
     * width, its height following its own aspect ratio (or the whole bitmap when it has none).
     * source is left unchanged.
     */
    public static Bitmap applyOverlay(Context context, Bitmap source, @DrawableRes int overlayRes) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Drawable overlay = ContextCompat.getDrawable(context, overlayRes);
        if (overlay == null) {
            return result;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int overlayHeight = height;
        if (overlay.getIntrinsicWidth() > 0 && overlay.getIntrinsicHeight() > 0) {
            overlayHeight = Math.round(width * overlay.getIntrinsicHeight() / (float) overlay.getIntrinsicWidth());
        }
        overlay.setBounds(0, height - overlayHeight, width, height);
        overlay.draw(new Canvas(result));
        return result;
    }
}
