/*
 * Text span that draws its characters unchanged and adds a dashed underline below them in its own
 * colour and stroke width. The span measures the same width as plain text and leaves font metrics
 * untouched.
 */
package su.lanvevel.skylove.transforms

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan

class DottedUnderlineSpan(
    private val lineColor: Int,
    private val dashIntervals: FloatArray,
    private val dashStrokeWidth: Float
) : ReplacementSpan() {

    private val mPaint: Paint = Paint()
    private var dashPathEffect: DashPathEffect = DashPathEffect(dashIntervals, 0f)
    private val mPath = Path()

    init {
        mPaint.color = lineColor
        mPaint.style = Paint.Style.STROKE
        mPaint.pathEffect = dashPathEffect
        mPaint.strokeWidth = dashStrokeWidth
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
       return paint.measureText(text,start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.drawText(text.toString(), start, end, x, y.toFloat(), paint)
        val width = paint.measureText(text?.subSequence(start, end).toString())
        // Places the line at the baseline plus the gap between font bottom and descent, plus three
        // pixels; y = 100, bottom = 5, descent = 4 gives 104.
        val lineY =
            y + paint.fontMetrics.bottom - paint.fontMetrics.descent + TEXT_TO_UNDERLINE_SEPARATION
        // The path is reused across draws, so it is cleared first.
        mPath.reset()
        mPath.moveTo(x, lineY)
        mPath.lineTo(x + width, lineY)
        canvas.drawPath(mPath, mPaint)
    }

    companion object {
        const val TEXT_TO_UNDERLINE_SEPARATION = 3
    }
}
