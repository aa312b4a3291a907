package su.lanvevel.skylove.ui.viewext

import android.widget.TextView

/**
 * Function form of the htmlText property, for Kotlin files that import setHtmlText by name.
 */
fun TextView.setHtmlText(value: CharSequence) {
    htmlText = value
}
