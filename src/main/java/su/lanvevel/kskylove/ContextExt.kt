package su.lanvevel.kskylove

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * ContextCompat handles platform API-level differences in these resource lookups.
 */
fun <T : Context> T.compatGetColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)
fun <T : Context> T.compatGetDrawable(@DrawableRes drawable: Int) =
  ContextCompat.getDrawable(this, drawable)
