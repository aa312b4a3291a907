/*
 * A TextView that draws dashed underlines under text ranges marked with an android.text.Annotation
 * span of key "underline" and value "dotted". After normal text drawing, draw moves the canvas by
 * the total start and top padding so layout coordinates line up. drawUnderlines then finds the
 * matching spans, and drawUnderline strokes one horizontal path per line each span covers. The
 * line sits at that line's baseline plus textToUnderlineSeparation. Dash, colour and stroke come
 * from attributes when present, otherwise from fixed red 4-pixel defaults.
 */
package su.lanvevel.skylove.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.Annotation
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max
import kotlin.math.min
import su.lanvevel.skylove.R

class UnderlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mPath = Path()
    private val mPaint = Paint()
    /**
     * This is the vertical gap in pixels between a line's baseline and its underline.
     */
    private var textToUnderlineSeparation = 10f

    init {
        attrs?.apply {
            with(context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.UnderlineTextView,
                0, 0
            )) {
                // Attributes missing from XML fall back to 0. A dotColor of 0 is fully
                // transparent, and a strokeWidth of 0 draws a hairline.
                mPaint.color = getColor(R.styleable.UnderlineTextView_dotColor, 0)
                mPaint.style = Paint.Style.STROKE
                mPaint.pathEffect =
                    DashPathEffect(
                        floatArrayOf(
                            getFloat(R.styleable.UnderlineTextView_dotHeight, 0f),
                            getFloat(R.styleable.UnderlineTextView_emptyHeight, 0f)
                        ),
                        0f
                    )
                mPaint.strokeWidth = getFloat(R.styleable.UnderlineTextView_strokeWidth, 0f)
                textToUnderlineSeparation = getFloat(R.styleable.UnderlineTextView_textToUnderlineSeparation, 10f)
            }
        } ?: run {
            mPaint.color = Color.RED
            mPaint.style = Paint.Style.STROKE
            mPaint.pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)
            mPaint.strokeWidth = 4f
            textToUnderlineSeparation = 4f
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Only Spanned text can carry the annotations. layout is null until the view has been laid
        // out, and the underline positions depend on it.
        if (text is Spanned && layout != null) {
            val startPadding  = totalPaddingStart.toFloat()
            val topPadding    = totalPaddingTop.toFloat()

            // Restoring in finally keeps the translation from affecting later drawing, even if
            // underline drawing throws.
            val save = canvas.save()
            canvas.translate(startPadding, topPadding)
            try {
                drawUnderlines(canvas, text as Spanned)
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    private fun drawUnderlines(canvas: Canvas, allText: Spanned) {
        // Spans with other keys or values, such as an "underline" key with a value other than
        // "dotted", are ignored.
        val underlines = allText.getSpans(0, allText.length, Annotation::class.java).filter {
            it.key == ANNOTATION_FOR_UNDERLINE_KEY && it.value == ANNOTATION_FOR_UNDERLINE_IS_DOTTED
        }
        if (underlines.isNotEmpty()) {
            underlines.forEach {
                drawUnderline(canvas, allText, it)
            }
        }
    }

    private fun drawUnderline(canvas: Canvas, allText: Spanned, span: Annotation) {
        val spanStart = allText.getSpanStart(span)
        val spanEnd = allText.getSpanEnd(span)

        val startLine = layout.getLineForOffset(spanStart)
        // The span end is exclusive, so the last covered character is spanEnd - 1. For an empty
        // span at the start of a line this lands on the previous line, and the check below skips
        // it.
        val endLine = layout.getLineForOffset(spanEnd - 1)

        if (startLine > endLine)
            return

        for (currentLine in startLine..endLine) {
            val lineStart = layout.getLineStart(currentLine)
            val lineEnd = layout.getLineEnd(currentLine)
            // Only the first line starts mid-line. Later lines of a wrapped span start at the line
            // start, and every line ends at the span end or the line end, whichever is first.
            val underlineStart = if (currentLine == startLine) {
                max(spanStart, lineStart)
            } else {
                lineStart
            }
            val underlineEnd = min(spanEnd, lineEnd)

            val startX = layout.getPrimaryHorizontal(underlineStart)
            // When the span reaches the line end, the line's visual right edge is used instead of
            // the character offset. For "ab cd" wrapped after "ab ", the first line is underlined
            // to its right edge and the second line from "c" to the span end.
            val endX: Float = if (underlineEnd == lineEnd) {
                layout.getLineRight(currentLine)
            } else {
                layout.getPrimaryHorizontal(underlineEnd)
            }
            val width = endX - startX
            // With a baseline at y = 40 and a separation of 4, the underline is drawn at y = 44 in
            // padding-shifted coordinates.
            val underlineLocation = layout.getLineBaseline(currentLine) + textToUnderlineSeparation

            // One Path is reused for every segment, so it is reset before each line to avoid
            // redrawing earlier segments.
            mPath.reset()
            mPath.moveTo(startX, underlineLocation)
            mPath.lineTo(startX + width, underlineLocation)
            canvas.drawPath(mPath, mPaint)
        }
    }

    companion object {
        const val ANNOTATION_FOR_UNDERLINE_KEY = "underline"
        const val ANNOTATION_FOR_UNDERLINE_IS_DOTTED = "dotted"
    }
}
