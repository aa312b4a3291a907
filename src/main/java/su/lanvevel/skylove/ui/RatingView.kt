/*
 * Draws a row of five square star icons, each as tall as the view, using a filled star for the
 * first checkedCount positions and an outline star for the rest. The count and both tint colours
 * are read once from styled attributes, with the companion values as fallbacks. onDraw reuses one
 * Rect, moving it right by one icon width after each star.
 */
package su.lanvevel.skylove.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import su.lanvevel.skylove.R

class RatingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    companion object {
        private const val DEFAULT_CHECKED_COUNT: Int = 5
        private const val DEFAULT_FILLED_COLOR = 16767316
        private const val DEFAULT_UNFILLED_COLOR = 5677268
    }

    private val checkedCount: Int
    private val filledColor: Int
    private val unfilledColor: Int
    private val iconFilled: VectorDrawableCompat
    private val iconUnfilled: VectorDrawableCompat
    private val iconBounds: Rect


    constructor(context: Context) : this(context, null)

    init {
        with(context.theme?.obtainStyledAttributes(attrs, R.styleable.RatingView, 0, 0)) {
            try {
                // checkedCount sets how many of the five positions get the filled icon: 3 gives
                // stars 1 to 3 filled and 4 to 5 outlined, 5 or more fills all of them, and 0 or
                // less fills none.
                checkedCount = this!!.getInt(R.styleable.RatingView_checkedCount, DEFAULT_CHECKED_COUNT)
                filledColor = getInt(R.styleable.RatingView_filledColor, DEFAULT_FILLED_COLOR)
                unfilledColor = getColor(R.styleable.RatingView_unfilledColor, DEFAULT_UNFILLED_COLOR)
            } finally {
                this?.recycle()
            }
        }

        iconFilled = VectorDrawableCompat.create(context.resources, R.drawable.ic_simple_star, null)!!
        iconUnfilled = VectorDrawableCompat.create(context.resources, R.drawable.ic_simple_star_not_filled, null)!!
        // SRC_ATOP keeps each icon's shape and replaces its colour with the tint, so both stars
        // can come from the same artwork in different colours.
        iconFilled.colorFilter = PorterDuffColorFilter(filledColor, PorterDuff.Mode.SRC_ATOP)
        iconBounds = Rect()
        iconUnfilled.colorFilter = PorterDuffColorFilter(unfilledColor, PorterDuff.Mode.SRC_ATOP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each icon is a square whose side is the view height, starting at x = 0. A height of 40
        // puts the stars at x 0, 40, 80, 120 and 160, so the whole row spans 5 × height.
        iconBounds.top = 0
        iconBounds.bottom = height
        iconBounds.left = 0
        iconBounds.right = height
        iconFilled.bounds = iconBounds
        iconUnfilled.bounds = iconBounds
        for (i in 1..5) {
            val drawableToDraw =
                if (i > checkedCount) iconUnfilled
                else iconFilled
            drawableToDraw.draw(canvas)
            // Drawable.setBounds copies the Rect's values, so moving the shared Rect does not move
            // the drawables. The bounds must be assigned again after each offset.
            iconBounds.offset(iconBounds.width(), 0)
            iconFilled.bounds = iconBounds
            iconUnfilled.bounds = iconBounds
        }
    }
}
