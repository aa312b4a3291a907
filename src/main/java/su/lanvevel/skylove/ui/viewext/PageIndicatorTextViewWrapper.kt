package su.lanvevel.skylove.ui.viewext

import android.widget.TextView
import androidx.core.text.HtmlCompat

// Renders one dot per page as HTML, the dot at the current position in the selected color

class PageIndicatorTextViewWrapper(
    private val textView: TextView,
    private val colorSelected: Int,
    private val colorDefault: Int,
    private val size: Int,
    initialPosition: Int = 0
) {
    private companion object {
        const val dot: String = "●"
    }

    /**
     * Every assignment rebuilds the whole text, even for an unchanged value. A position outside 0
     * until size leaves all dots in the default color.
     */
    var position: Int = initialPosition
        set(value) {
            field = value
            recreateText()
        }

    private fun recreateText() {
        var string = " "
        for (i in 0 until size) {
            string += "<font color=${if (i == position) colorSelected else colorDefault}>$dot</font> "
        }
        textView.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * This runs after position is initialized, so the first render can read it.
     */
    init {
        recreateText()
    }
}
