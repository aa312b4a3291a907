/*
 * A three-segment switch: a rounded track with a rounded thumb one third of its width on top, each
 * with its own shadow colour. onLayout builds the track and thumb rectangles from the padding and
 * switchPosition. A touch is recorded on ACTION_DOWN and acted on at ACTION_UP. The segment under
 * the down point becomes the new position. A ValueAnimator, with this view as listener, slides the
 * thumb's left edge there, and positionChangedCallback reports the new index. switchPosition,
 * switchRect and switchWidth are shared by layout, touch handling and animation.
 */
package su.lanvevel.skylove.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.skylove.R

class TripleSwitchView(context: Context, attributeSet: AttributeSet): View(context, attributeSet), ValueAnimator.AnimatorUpdateListener {
    private companion object {
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_SHADOW_RADIUS = 20
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_CORNER_RADIUS = 10
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_VERTICAL_PADDING = 0
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_HORIZONTAL_PADDING = 0
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_SHADOW_DX = 0
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_SHADOW_DY = 0
        @Deprecated("Здесь только для совместимости с первой версией")
        const val DEFAULT_ANIMATION_DURATION: Long = 200
    }

    /**
     * Assigning a callback invokes it at once with the current position, so the caller can sync
     * its initial state. Assigning null does nothing more.
     */
    var positionChangedCallback: ((Int) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(switchPosition)
        }

    /**
     * All attribute reads below happen in initializers that run before init recycles this
     * TypedArray.
     */
    private val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.TripleSwitchView, 0, 0)

    private val cornerRadius = attrs.getDimensionPixelSize(R.styleable.TripleSwitchView_tripleSwitchViewCornerRadius, DEFAULT_CORNER_RADIUS).toFloat()

    private val paddingHorizontal = attrs.getDimensionPixelSize(R.styleable.TripleSwitchView_tripleSwitchViewHorizontalPadding, DEFAULT_HORIZONTAL_PADDING).toFloat()

    private val paddingVertical = attrs.getDimensionPixelSize(R.styleable.TripleSwitchView_tripleSwitchViewVerticalPadding, DEFAULT_VERTICAL_PADDING).toFloat()

    private val shadowRadius = attrs.getDimensionPixelSize(R.styleable.TripleSwitchView_tripleSwitchViewShadowRadius, DEFAULT_SHADOW_RADIUS).toFloat()

    private val switchShadowColor = attrs.getColor(R.styleable.TripleSwitchView_tripleSwitchViewShadowSwitchColor, 0x66DA9F2C)
    private val backgroundShadowColor = attrs.getColor(R.styleable.TripleSwitchView_tripleSwitchViewShadowBackgroundColor, 0x1A1A2E2D)

    private val shadowDx = attrs.getDimensionPixelSize(R.styleable.TripleSwitchView_tripleSwitchViewShadowDX, DEFAULT_SHADOW_DX).toFloat()
    private val shadowDy = attrs.getDimensionPixelSize(R.styleable.TripleSwitchView_tripleSwitchViewShadowDY, DEFAULT_SHADOW_DY).toFloat()
    private val switchFillColor = attrs.getColor(R.styleable.TripleSwitchView_tripleSwitchViewSwitchColor, compatGetColor(context, R.color.white))
    private val backgroundFillColor = attrs.getColor(R.styleable.TripleSwitchView_tripleSwitchViewBackgroundColor, compatGetColor(context, R.color.white))
    /**
     * The thumb offset is switchWidth × switchPosition, so only 0, 1 and 2 place the thumb inside
     * the track.
     */
    private var switchPosition = attrs.getInteger(R.styleable.TripleSwitchView_tripleSwitchViewPosition, 0)

    private val backgroundRect = RectF()
    private val switchRect = RectF()
    /**
     * newSwitchRect is the target of a move, and only its left edge is passed to the animator.
     */
    private val newSwitchRect = RectF()
    private var switchWidth = 0f
    private var absoluteSwitchOffset = 0f

    private val paintSwitch = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintBackground = Paint(Paint.ANTI_ALIAS_FLAG)

    private var inTouchPoint = PointF(0f, 0f)

    private var animator: ValueAnimator? = null

    init {
        paintBackground.setShadowLayer(shadowRadius, shadowDx, shadowDy, backgroundShadowColor)
        paintBackground.color = backgroundFillColor
        paintSwitch.setShadowLayer(shadowRadius, shadowDx, shadowDy, switchShadowColor)
        paintSwitch.color = switchFillColor
        attrs.recycle()
    }

    /**
     * The track is drawn before the thumb, so the thumb and its shadow lie on top.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paintBackground)
        canvas.drawRoundRect(switchRect, cornerRadius, cornerRadius, paintSwitch)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The rectangles are rebuilt only when the bounds change, which keeps a thumb moved by
        // animation in place on other layout passes. Width 320 with horizontal padding 10 gives a
        // 300-wide track and switchWidth 100. Position 2 then puts the thumb at x 210 to 310.
        if (changed) {
            backgroundRect.set(
                paddingHorizontal,
                paddingVertical,
                width - paddingHorizontal,
                height - paddingVertical
            )
            switchWidth = backgroundRect.width()/3
            absoluteSwitchOffset = switchWidth*switchPosition
            switchRect.set(
                paddingHorizontal + absoluteSwitchOffset,
                paddingVertical,
                paddingHorizontal + absoluteSwitchOffset + switchWidth,
                height - paddingVertical
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        with(event) {
            if (this != null) {
                return when(this.action) {
                    // Returning true on ACTION_DOWN makes the later MOVE and UP events of this
                    // gesture come to this view.
                    MotionEvent.ACTION_DOWN -> {
                        inTouchPoint.x = x
                        inTouchPoint.y = y
                        true
                    }
                    MotionEvent.ACTION_MOVE -> true
                    MotionEvent.ACTION_UP -> {
                        // The stored down point is used, not the up point. A finger that presses
                        // one segment and slides to another still selects the segment first
                        // pressed.
                        calculateNextSwitchPosition(inTouchPoint)
                        true
                    }
                    else -> super.onTouchEvent(this)
                }
            }
            return super.onTouchEvent(this)
        }
    }

    private fun calculateNextSwitchPosition(point: PointF) {
        // Taps outside the track, or on the thumb's current rectangle (mid-slide during an
        // animation), change nothing and fire no callback.
        if (backgroundRect.contains(point.x, point.y) && !switchRect.contains(point.x, point.y)) {
            switchPosition = when {
                // With padding 10 and switchWidth 100, x = 250 gives 2 and x = 150 gives 1. x = 50
                // gives 0. A tap exactly on a boundary such as x = 110 falls to the lower segment.
                point.x > paddingHorizontal + switchWidth * 2 -> 2
                point.x > paddingHorizontal + switchWidth -> 1
                else -> 0
            }
            val rightBias = switchWidth*switchPosition
            newSwitchRect.set(
                paddingHorizontal + rightBias,
                paddingVertical,
                paddingHorizontal + rightBias + switchWidth,
                height - paddingVertical
            )
            // The callback fires as the animation starts, so it gets the new index while the thumb
            // is still moving.
            runAnimation()
            positionChangedCallback?.invoke(switchPosition)
        }
    }

    private fun runAnimation() {
        // The animation starts from the thumb's current left edge, so a tap during a slide
        // continues from where the thumb is. It runs for DEFAULT_ANIMATION_DURATION, which is 200
        // ms.
        animator = ValueAnimator.ofFloat(switchRect.left, newSwitchRect.left)
        animator?.duration = DEFAULT_ANIMATION_DURATION
        animator?.addUpdateListener(this)
        animator?.start()
    }

    /**
     * Only left and right change, keeping the width at switchWidth. Top and bottom stay as
     * onLayout set them.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        animation?.apply {
            switchRect.left = animatedValue as Float
            switchRect.right = animatedValue as Float + switchWidth
        }
        invalidate()
    }
}
