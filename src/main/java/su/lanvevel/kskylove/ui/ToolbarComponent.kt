/*
 * Looks up the toolbar's left and right image buttons and its title in the given layout once, at
 * construction, and lets callers replace the left button's icon.
 */
package su.lanvevel.kskylove.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import su.lanvevel.skylove.R

class ToolbarComponent (private val rootView: View) {
    /**
     * All three lookups run in the constructor, so rootView must already contain these ids when
     * the component is created.
     */
    private val buttonLeft: AppCompatImageButton = rootView.findViewById(R.id.common_toolbar_button_left)
    private val buttonRight: AppCompatImageButton = rootView.findViewById(R.id.common_toolbar_button_right)
    private val toolbarTitle: AppCompatTextView = rootView.findViewById(R.id.common_toolbar_title)

    fun setLeftButtonIcon(resId: Int) {
        buttonLeft.setImageResource(resId)
    }
}
