/*
 * Adds an htmlText property that parses the text it is given as legacy-mode HTML; reading it
 * returns the styled text shown.
 */
package su.lanvevel.skylove.ui.viewext

import android.widget.TextView

import androidx.core.text.HtmlCompat

var <T : TextView> T.htmlText: CharSequence
    set(value) {
        this.text = HtmlCompat.fromHtml(value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    get() {
        return this.text
    }
