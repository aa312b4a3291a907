/*
 * Outlines a view as a rounded rectangle, using its background's bounds and a corner radius from
 * resources, shifted up by part of its elevation.
 */
package su.lanvevel.skylove.ui.viewext

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

import su.lanvevel.skylove.R

class ShadowYOffsetOutlineProvider(
    private val context: Context
) : ViewOutlineProvider() {
    private val rect = Rect()

    override fun getOutline(view: View, outline: Outline) {
        // Without a background the rect keeps its previous bounds, which are empty on first use.
        view.background?.copyBounds(rect)
        val radius = context.resources.getDimensionPixelSize(R.dimen.white_rect_round_corners_radius).toFloat()
        // Shift the outline up in proportion to the elevation
        rect.offset(0, (-view.elevation / 2.5).toInt())
        outline.setRoundRect(rect, radius)
    }
}
