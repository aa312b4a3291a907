package su.lanvevel.kskylove

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * ContextCompat handles platform API-level differences in these resource lookups.
 */
fun <T : Context> T.compatGetColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)
fun <T : Context> T.compatGetDrawable(@DrawableRes drawable: Int) =
  ContextCompat.getDrawable(this, drawable)

/**
 * The same lookups for callers that hold a context instead of being one. The JVM names differ
 * because these erase to the same signatures as the extensions above.
 */
@JvmName("compatGetColorOf")
fun compatGetColor(context: Context, @ColorRes color: Int): Int = context.compatGetColor(color)

@JvmName("compatGetDrawableOf")
fun compatGetDrawable(context: Context, @DrawableRes drawable: Int): Drawable? =
  context.compatGetDrawable(drawable)
