/*
 * Makes a list of views act as radio buttons: a click checks the clicked view, unchecks the rest
 * and reports its index, while subclasses supply how each state looks.
 */
package su.lanvevel.skylove.ui.viewext

import android.view.View

abstract class RadioUnionWrapper<T : View>(
    val buttons: List<T>
) {
    //from 0 to size - 1, -1 when nothing is checked
    var checkedIndex: Int = -1
        set(value) {
            field = value
            // An index of -1 or past the end checks nothing and skips the callback; only a click
            // unchecks the other buttons.
            buttons.forEachIndexed { index, t ->
                if (value == index) {
                    setItemChecked(t)
                    onItemSelected?.invoke(index)
                }
            }
        }

    var onItemSelected: ((index: Int) -> Unit)? = null

    abstract fun setItemChecked(item: T)
    abstract fun setItemUnchecked(item: T)

    val onClickListener: View.OnClickListener = View.OnClickListener {
        for (i in buttons.indices) {
            if (buttons[i] == it) {
                checkedIndex = i
            } else {
                setItemUnchecked(buttons[i])
            }
        }
    }

    init {
        buttons.forEach {
            it.setOnClickListener(onClickListener)
        }
    }
}
