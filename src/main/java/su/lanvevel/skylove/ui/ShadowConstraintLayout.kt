/*
 * A ConstraintLayout that paints a rounded, shadowed rectangle behind its children. The corner
 * radius, shadow and fill values are read once from styled attributes, and the companion values
 * are the fallbacks. The corner and shadow radius defaults are converted from dp. One Paint holds
 * both the shadow layer and the fill. onDraw fills the current clip bounds with it, and the view's
 * own background is made transparent so that only this rounded shape shows. shadowColor can change
 * at runtime: its setter rebuilds the shadow layer and redraws.
 */
package su.lanvevel.skylove.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.skylove.R

class ShadowConstraintLayout(
        context: Context,
        attributeSet: AttributeSet
): ConstraintLayout(context, attributeSet) {
    private companion object {
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_CORNER_RADIUS = 10f
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_SHADOW_RADIUS = 10f
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_SHADOW_DX = 0
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_SHADOW_DY = 0
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_SHADOW_COLOR = 0x1A1A2E2D
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_BACKGROUND_COLOR = -1
    }

    /**
     * Every read from this TypedArray must come from a property initializer declared above the
     * init block. That block recycles the array, and initializers placed after it run later.
     */
    private val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.ShadowConstraintLayout, 0, 0)

    /**
     * The default is 10 dp converted to pixels and then truncated; at density 2.75 that is 27.5,
     * stored as 27.
     */
    private val cornerRadius = attrs.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_corgerRadius, asDp(DEFAULT_CORNER_RADIUS).toInt()).toFloat()
    private val shadowRadius = attrs.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_shadowRadius, asDp(DEFAULT_SHADOW_RADIUS).toInt()).toFloat()
    var shadowColor = attrs.getColor(R.styleable.ShadowConstraintLayout_shadowColor, DEFAULT_SHADOW_COLOR)
        set(value) {
            field = value
            // The shadow layer keeps its own copy of the colour, so the paint has to be updated,
            // not just the field.
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
            invalidate()
        }
    private val backgroundColor = attrs.getColor(R.styleable.ShadowConstraintLayout_backgroundColor, DEFAULT_BACKGROUND_COLOR)
    /**
     * The offset defaults are 0 raw pixels with no dp conversion. By default the shadow spreads
     * evenly on all sides.
     */
    private val shadowDy = attrs.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_shadowDY, DEFAULT_SHADOW_DY).toFloat()
    private val shadowDx = attrs.getDimensionPixelSize(R.styleable.ShadowConstraintLayout_shadowDX, DEFAULT_SHADOW_DX).toFloat()


    /**
     * The shadow layer is set before the fill colour. Both are fixed here, and only shadowColor
     * can change them later.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        color = backgroundColor
    }
    private val rect = Rect()
    private val rectF = RectF()

    init {
        // A non-null background keeps the rounded shape from being covered by a rectangular fill.
        // It also lets the ViewGroup run onDraw.
        background = ColorDrawable(compatGetColor(context, R.color.transparent))
        attrs.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The clip bounds are in canvas coordinates, so the rounded rectangle covers the area this
        // view may currently draw into.
        canvas.getClipBounds(rect)
        rectF.set(rect)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
    }

    private fun asDp(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }
}
