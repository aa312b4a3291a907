package su.lanvevel.skylove.transforms;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Builds colour filters from a base ColorMatrix.
 */
public final class ColorFilterGenerator {

    private ColorFilterGenerator() {
    }

    /**
     * Applies cm, then turns the hue by hueDegrees around the grey axis and scales the saturation
     * (0 grey, 1 unchanged, above 1 more vivid). cm itself is changed too.
     */
    public static ColorFilter adjustHueSaturation(ColorMatrix cm, float hueDegrees, float saturation) {
        cm.postConcat(hueRotation(hueDegrees));
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(saturation);
        cm.postConcat(saturationMatrix);
        return new ColorMatrixColorFilter(cm);
    }

    /** The standard hue rotation matrix with luminance weights 0.213, 0.715, 0.072. */
    private static ColorMatrix hueRotation(float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float lr = 0.213f;
        float lg = 0.715f;
        float lb = 0.072f;
        return new ColorMatrix(new float[]{
                lr + cos * (1 - lr) + sin * (-lr), lg + cos * (-lg) + sin * (-lg), lb + cos * (-lb) + sin * (1 - lb), 0, 0,
                lr + cos * (-lr) + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * (-lb) + sin * (-0.283f), 0, 0,
                lr + cos * (-lr) + sin * (-(1 - lr)), lg + cos * (-lg) + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0
        });
    }
}
